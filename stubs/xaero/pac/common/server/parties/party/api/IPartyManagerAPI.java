package xaero.pac.common.server.parties.party.api;

import java.util.UUID;

// Stand-in for Open Parties and Claims' party manager.
public interface IPartyManagerAPI {

    IServerPartyAPI getPartyByMember(UUID member);
}

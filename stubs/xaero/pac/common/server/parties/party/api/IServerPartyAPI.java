package xaero.pac.common.server.parties.party.api;

import java.util.UUID;

// Stand-in for an Open Parties and Claims party.
public interface IServerPartyAPI {

    UUID getId();

    boolean isAlly(UUID party);
}

package xaero.pac.common.server.api;

import net.minecraft.server.MinecraftServer;
import xaero.pac.common.server.parties.party.api.IPartyManagerAPI;

// Stand-in for Open Parties and Claims' server API, for one server.
public record OpenPACServerAPI(IPartyManagerAPI getPartyManager) {

    public static OpenPACServerAPI api;

    public static OpenPACServerAPI get(MinecraftServer server) {
        return api;
    }
}

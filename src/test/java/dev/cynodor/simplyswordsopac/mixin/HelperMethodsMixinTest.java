/*
 * Checks that HelperMethodsMixin's friendly-fire handler returns false, cancelling the call, when
 * the target shares the owner's party or is in a party the owner's party names as ally, and
 * otherwise leaves it uncancelled. Party lookups come from a map installed as the static
 * OpenPACServerAPI instance.
 */
package dev.cynodor.simplyswordsopac.mixin;

import java.util.Map;
import java.util.UUID;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import xaero.pac.common.server.api.OpenPACServerAPI;
import xaero.pac.common.server.parties.party.api.IServerPartyAPI;

public class HelperMethodsMixinTest {

    /**
     * isAlly matches one ally id, and a null ally matches nothing.
     */
    record Party(UUID getId, UUID ally) implements IServerPartyAPI {
        public boolean isAlly(UUID party) {
            return party.equals(ally);
        }
    }

    // Runs the handler as Mixin does; null leaves the original check to decide.
    private static Boolean check(UUID target, UUID owner) throws Exception {
        MinecraftServer server = new MinecraftServer();
        var cir = new CallbackInfoReturnable<Boolean>("checkFriendlyFire", true);
        // The handler is invoked with a null receiver, so it must be static.
        var handler = HelperMethodsMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(null, new class_3222(server, target), new class_3222(server, owner), cir);
        return cir.isCancelled() ? cir.getReturnValue() : null;
    }

    public void testSparesPartyMembersAndAllies() throws Exception {
        UUID red = new UUID(0, 1);
        UUID mate = new UUID(0, 2);
        UUID blue = new UUID(0, 3);
        OpenPACServerAPI.api = new OpenPACServerAPI(
                Map.of(red, new Party(red, blue), mate, new Party(red, null), blue, new Party(blue, null))::get);

        // The asserts run only with -ea, and a null result would fail unboxing here.
        assert !check(mate, red);
        assert !check(blue, red);
        // Blue's party names no ally, so the link from red to blue does not hold in reverse.
        assert check(red, blue) == null;
    }
}

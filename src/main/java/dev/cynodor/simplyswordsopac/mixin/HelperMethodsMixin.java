/*
 * Injects into the mod's friendly-fire check so that when both entities are class_3222 instances,
 * their Open Parties and Claims parties are looked up through the server's party manager. If they
 * share a party, or the owner's party lists the target's party as an ally, the check returns false
 * early. In every other case the original method runs unchanged.
 */
package dev.cynodor.simplyswordsopac.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.sweenus.simplyswords.util.HelperMethods;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xaero.pac.common.server.api.OpenPACServerAPI;
import xaero.pac.common.server.parties.party.api.IPartyManagerAPI;
import xaero.pac.common.server.parties.party.api.IServerPartyAPI;

@Mixin(value = HelperMethods.class, remap = false)
abstract class HelperMethodsMixin {

    /**
     * Runs at HEAD and is cancellable, so setting a return value skips the original body, while
     * each plain return leaves the decision to it.
     */
    @Inject(method = "checkFriendlyFire", at = @At("HEAD"), cancellable = true, remap = false)
    private static void simplyswordsOpacBridge$treatPartyRelationsAsFriendly(
        class_1309 target,
        class_1309 owner,
        CallbackInfoReturnable<Boolean> cir
    ) {
        if (!(target instanceof class_3222 targetPlayer)) {
            return;
        }

        if (!(owner instanceof class_3222 ownerPlayer)) {
            return;
        }

        MinecraftServer server = ownerPlayer.method_5682();

        if (server == null) {
            return;
        }

        IPartyManagerAPI partyManager = OpenPACServerAPI.get(server).getPartyManager();

        IServerPartyAPI ownerParty = partyManager.getPartyByMember(ownerPlayer.method_5667());

        // Party membership is needed on both sides, so an unpartied player never gets the
        // override.
        if (ownerParty == null) {
            return;
        }

        IServerPartyAPI targetParty = partyManager.getPartyByMember(targetPlayer.method_5667());

        if (targetParty == null) {
            return;
        }

        // Only the owner's ally list is checked, so if the target's party allies the owner's but
        // not the reverse, the original check decides.
        if (ownerParty.getId().equals(targetParty.getId()) || ownerParty.isAlly(targetParty.getId())) {
            cir.setReturnValue(false);
        }
    }
}

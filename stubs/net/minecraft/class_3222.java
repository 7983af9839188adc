package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerPlayerEntity.
public record class_3222(MinecraftServer method_5682, UUID method_5667) implements class_1309 {
}

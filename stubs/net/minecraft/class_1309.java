package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public interface class_1309 {
}

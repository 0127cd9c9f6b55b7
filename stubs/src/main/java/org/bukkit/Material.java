// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit;

/** The items the plug-in names, with Minecraft 1.8's numeric ids. */
public enum Material {
    AIR(0), BEDROCK(7), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16), LEAVES(18), SPONGE(19), GLASS(20),
    DISPENSER(23), SANDSTONE(24), NOTE_BLOCK(25), WEB(30), GOLD_BLOCK(41), IRON_BLOCK(42), BRICK(45),
    TNT(46), BOOKSHELF(47), OBSIDIAN(49), FIRE(51), MOB_SPAWNER(52), CHEST(54), DIAMOND_ORE(56),
    DIAMOND_BLOCK(57), WORKBENCH(58), FURNACE(61), REDSTONE_ORE(73), SNOW(78), JUKEBOX(84), FENCE(85),
    PUMPKIN(86), GLOWSTONE(89), JACK_O_LANTERN(91), IRON_FENCE(101), MELON_BLOCK(103), DRAGON_EGG(122),
    EMERALD_ORE(129), ENDER_CHEST(130), EMERALD_BLOCK(133), BEACON(138), ANVIL(145), REDSTONE_BLOCK(152),
    HOPPER(154), DROPPER(158), CARPET(171), COAL_BLOCK(173), LAVA_BUCKET(327), SKULL_ITEM(397),
    NETHER_STAR(399);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material with this numeric id, or null when there is none. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}

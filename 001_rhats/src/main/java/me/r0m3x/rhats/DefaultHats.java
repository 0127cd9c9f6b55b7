/*
 * Builds one shared 54-slot chest menu of named block stacks and turns clicks on it into hats.
 * Picking an entry while holding the matching permission puts a new stack with the same material
 * and display name into the player's helmet slot. The static block fills the menu once when the
 * class loads. onInventoryClick finds the menu by its title and finds each entry by a substring of
 * its display name, so the titles and names set in the static block must stay in step with the
 * strings tested there. Eight smaller handlers rebuild the block hats' stacks and empty the helmet
 * slot when one of those hats is clicked in an armor slot, while the nether star in the last slot
 * opens MainMenu.servermain instead of giving a hat.
 */
package me.r0m3x.rhats;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no instance state. The menu lives in the static field, and every handler builds the stacks
 * it compares against on each call, so nothing has to be kept in step between handlers except the
 * display-name strings themselves.
 */
public class DefaultHats implements Listener {

    /**
     * Every player who opens this menu sees the same inventory object, so a click that moved an
     * entry would change the menu for all of them; onInventoryClick cancels clicks to keep it
     * fixed. The null holder means no block or entity owns it, and 54 slots make six rows of nine.
     * The title is the string onInventoryClick compares, so changing it here changes which
     * inventory that handler reacts to. This field initializer runs before the static block below,
     * which is why the inventory already exists when that block fills it.
     */
    public static Inventory server = Bukkit.createInventory(null, 54, "§b§lDefault Hats");

    static {

        // Every entry is built in the same four steps: a one-item stack, its meta, a display name,
        // and the meta written back with setItemMeta so the stack carries the name. The §4 prefix
        // is the dark red colour code. The click handler matches the whole prefixed string, so a
        // name written here without it, or spelled differently, would no longer pick its branch
        // there.
        ItemStack glass = new ItemStack(Material.GLASS,1);
        ItemMeta glass1 = glass.getItemMeta();
        glass1.setDisplayName("§4Glass");
        glass.setItemMeta(glass1);

        // The Leaves entry takes slot 0 in the layout below, even though it is built second. Build
        // order and slot order are independent; only the setItem calls decide placement.
        ItemStack leaves = new ItemStack(Material.LEAVES,1);
        ItemMeta leaves1 = leaves.getItemMeta();
        leaves1.setDisplayName("§4Leaves");
        leaves.setItemMeta(leaves1);

        ItemStack diamondblock = new ItemStack(Material.DIAMOND_BLOCK,1);
        ItemMeta diamondblock1 = diamondblock.getItemMeta();
        diamondblock1.setDisplayName("§4DiamondBlock");
        diamondblock.setItemMeta(diamondblock1);

        ItemStack goldblock = new ItemStack(Material.GOLD_BLOCK,1);
        ItemMeta goldblock1 = goldblock.getItemMeta();
        goldblock1.setDisplayName("§4GoldBlock");
        goldblock.setItemMeta(goldblock1);


        // Blocks are built in no particular order. What ties a stack to its hat is only the name
        // string, for example §4EmeraldBlock here and in the matching contains check, plus
        // rhats.block.emerald for the permission.
        ItemStack emeraldblock = new ItemStack(Material.EMERALD_BLOCK,1);
        ItemMeta emeraldblock1 = emeraldblock.getItemMeta();
        emeraldblock1.setDisplayName("§4EmeraldBlock");
        emeraldblock.setItemMeta(emeraldblock1);


        ItemStack coalblock = new ItemStack(Material.COAL_BLOCK,1);
        ItemMeta coalblock1 = coalblock.getItemMeta();
        coalblock1.setDisplayName("§4CoalBlock");
        coalblock.setItemMeta(coalblock1);

        ItemStack ironblock = new ItemStack(Material.IRON_BLOCK,1);
        ItemMeta ironblock1 = ironblock.getItemMeta();
        ironblock1.setDisplayName("§4IronBlock");
        ironblock.setItemMeta(ironblock1);


        // The extra space before the count changes nothing. Each stack still holds one item, the
        // same as every other entry, and the hat handed out later is also a single item.
        ItemStack redstoneblock = new ItemStack(Material.REDSTONE_BLOCK, 1);
        ItemMeta redstoneblock1 = redstoneblock.getItemMeta();
        redstoneblock1.setDisplayName("§4RedstoneBlock");
        redstoneblock.setItemMeta(redstoneblock1);


        ItemStack tnt = new ItemStack(Material.TNT,1);
        ItemMeta tnt1 = tnt.getItemMeta();
        tnt1.setDisplayName("§4TNT");
        tnt.setItemMeta(tnt1);

        ItemStack beacon = new ItemStack(Material.BEACON,1);
        ItemMeta beacon1 = beacon.getItemMeta();
        beacon1.setDisplayName("§4Beacon");
        beacon.setItemMeta(beacon1);

        // The display name §4MobSpawner is one word even though the material is MOB_SPAWNER. The
        // click handler looks for exactly this string and checks permission
        // rhats.block.mobspawner.
        ItemStack spawner = new ItemStack(Material.MOB_SPAWNER, 1);
        ItemMeta spawner1 = spawner.getItemMeta();
        spawner1.setDisplayName("§4MobSpawner");
        spawner.setItemMeta(spawner1);


        ItemStack glowstone = new ItemStack(Material.GLOWSTONE, 1);
        ItemMeta glowstone1 = glowstone.getItemMeta();
        glowstone1.setDisplayName("§4Glowstone");
        glowstone.setItemMeta(glowstone1);


        ItemStack workbench = new ItemStack(Material.WORKBENCH,1);
        ItemMeta workbench1 = workbench.getItemMeta();
        workbench1.setDisplayName("§4Workbench");
        workbench.setItemMeta(workbench1);


        // §4Chest and §4EnderChest share the ending "Chest", but the colour code sits directly
        // before each name. So §4EnderChest does not contain §4Chest, and the click handler never
        // takes both branches for one entry.
        ItemStack chest = new ItemStack(Material.CHEST,1);
        ItemMeta chest1 = chest.getItemMeta();
        chest1.setDisplayName("§4Chest");
        chest.setItemMeta(chest1);

        ItemStack enderchest = new ItemStack(Material.ENDER_CHEST,1);
        ItemMeta enderchest1 = enderchest.getItemMeta();
        enderchest1.setDisplayName("§4EnderChest");
        enderchest.setItemMeta(enderchest1);


        // §4Furnace is matched by contains. A name that only ended in "Furnace" without the code
        // directly before it, such as §4BurningFurnace, would not contain §4Furnace and so would
        // not pick this entry's branch.
        ItemStack furnace = new ItemStack(Material.FURNACE,1);
        ItemMeta furnace1 = furnace.getItemMeta();
        furnace1.setDisplayName("§4Furnace");
        furnace.setItemMeta(furnace1);


        ItemStack bedrock = new ItemStack(Material.BEDROCK,1);
        ItemMeta bedrock1 = bedrock.getItemMeta();
        bedrock1.setDisplayName("§4Bedrock");
        bedrock.setItemMeta(bedrock1);

        ItemStack bookshelf = new ItemStack(Material.BOOKSHELF,1);
        ItemMeta bookshelf1 = bookshelf.getItemMeta();
        bookshelf1.setDisplayName("§4Bookshelf");
        bookshelf.setItemMeta(bookshelf1);

        ItemStack obsidian = new ItemStack(Material.OBSIDIAN, 1);
        ItemMeta obsidian1 = obsidian.getItemMeta();
        obsidian1.setDisplayName("§4Obsidian");
        obsidian.setItemMeta(obsidian1);

        ItemStack brick = new ItemStack(Material.BRICK,1);
        ItemMeta brick1 = brick.getItemMeta();
        brick1.setDisplayName("§4Brick");
        brick.setItemMeta(brick1);

        ItemStack jukebox = new ItemStack(Material.JUKEBOX,1);
        ItemMeta jukebox1 = jukebox.getItemMeta();
        jukebox1.setDisplayName("§4Jukebox");
        jukebox.setItemMeta(jukebox1);

        ItemStack dispenser = new ItemStack(Material.DISPENSER, 1);
        ItemMeta dispenser1 = dispenser.getItemMeta();
        dispenser1.setDisplayName("§4Dispenser");
        dispenser.setItemMeta(dispenser1);

        ItemStack dropper = new ItemStack(Material.DROPPER, 1);
        ItemMeta dropper1 = dropper.getItemMeta();
        dropper1.setDisplayName("§4Dropper");
        dropper.setItemMeta(dropper1);

        ItemStack sponge = new ItemStack(Material.SPONGE,1);
        ItemMeta sponge1 = sponge.getItemMeta();
        sponge1.setDisplayName("§4Sponge");
        sponge.setItemMeta(sponge1);

        ItemStack sandstone = new ItemStack(Material.SANDSTONE,1);
        ItemMeta sandstone1 = sandstone.getItemMeta();
        sandstone1.setDisplayName("§4Sandstone");
        sandstone.setItemMeta(sandstone1);

        ItemStack anvil = new ItemStack(Material.ANVIL, 1);
        ItemMeta anvil1 = anvil.getItemMeta();
        anvil1.setDisplayName("§4Anvil");
        anvil.setItemMeta(anvil1);

        ItemStack fence = new ItemStack(Material.FENCE, 1);
        ItemMeta fence1 = fence.getItemMeta();
        fence1.setDisplayName("§4Fence");
        fence.setItemMeta(fence1);

        // The material is MELON_BLOCK, but the display name is just §4Melon. The click handler
        // matches on the name, so the material can change without touching that check, while
        // renaming the stack would need the check changed as well.
        ItemStack melon = new ItemStack(Material.MELON_BLOCK,1);
        ItemMeta melon1 = melon.getItemMeta();
        melon1.setDisplayName("§4Melon");
        melon.setItemMeta(melon1);

        ItemStack pumpkin = new ItemStack(Material.PUMPKIN, 1);
        ItemMeta pumpkin1 = pumpkin.getItemMeta();
        pumpkin1.setDisplayName("§4Pumpkin");
        pumpkin.setItemMeta(pumpkin1);

        // This name contains a space and an apostrophe. The click handler tests the exact same
        // string, §4Jack o'Lantern, so both copies must keep that spelling for the entry to be
        // recognised.
        ItemStack jacklantern = new ItemStack(Material.JACK_O_LANTERN, 1);
        ItemMeta jacklantern1 = jacklantern.getItemMeta();
        jacklantern1.setDisplayName("§4Jack o'Lantern");
        jacklantern.setItemMeta(jacklantern1);

        ItemStack noteblock = new ItemStack(Material.NOTE_BLOCK, 1);
        ItemMeta noteblock1 = noteblock.getItemMeta();
        noteblock1.setDisplayName("§4NoteBlock");
        noteblock.setItemMeta(noteblock1);

        // The ore names start with the same word as the block names, for example §4DiamondOre and
        // §4DiamondBlock. Neither string contains the other, so a click on either entry matches
        // only its own branch.
        ItemStack diamondore = new ItemStack(Material.DIAMOND_ORE, 1);
        ItemMeta diamondore1 = diamondore.getItemMeta();
        diamondore1.setDisplayName("§4DiamondOre");
        diamondore.setItemMeta(diamondore1);

        ItemStack goldore = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldore1 = goldore.getItemMeta();
        goldore1.setDisplayName("§4GoldOre");
        goldore.setItemMeta(goldore1);

        ItemStack emeraldore = new ItemStack(Material.EMERALD_ORE, 1);
        ItemMeta emeraldore1 = emeraldore.getItemMeta();
        emeraldore1.setDisplayName("§4EmeraldOre");
        emeraldore.setItemMeta(emeraldore1);

        ItemStack coalore = new ItemStack(Material.COAL_ORE, 1);
        ItemMeta coalore1 = coalore.getItemMeta();
        coalore1.setDisplayName("§4CoalOre");
        coalore.setItemMeta(coalore1);

        ItemStack ironore = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironore1 = ironore.getItemMeta();
        ironore1.setDisplayName("§4IronOre");
        ironore.setItemMeta(ironore1);

        ItemStack redstoneore = new ItemStack(Material.REDSTONE_ORE, 1);
        ItemMeta redstoneore1 = redstoneore.getItemMeta();
        redstoneore1.setDisplayName("§4RedstoneOre");
        redstoneore.setItemMeta(redstoneore1);

        // The navigation entry uses §b§l, aqua and bold, instead of §4. That keeps every §4 hat
        // check from matching it, and only the §b§lMenu check at the end of onInventoryClick picks
        // it up.
        ItemStack menu = new ItemStack(Material.NETHER_STAR, 1);
        ItemMeta menu1 = menu.getItemMeta();
        menu1.setDisplayName("§b§lMenu");
        menu.setItemMeta(menu1);

        // A slot index is row times nine plus column, counting from zero. For example, slot 9
        // starts the second row, slot 18 the third, and slot 53 is the bottom-right corner. Slots
        // 38 to 52 are left empty.
        server.setItem(0,leaves);
        server.setItem(1,glass);
        server.setItem(2,diamondblock);
        server.setItem(3,emeraldblock);
        server.setItem(4,goldblock);
        server.setItem(5,redstoneblock);
        server.setItem(6,ironblock);
        server.setItem(7,diamondore);
        server.setItem(8,goldore);
        server.setItem(9,emeraldore);
        server.setItem(10,coalore);
        server.setItem(11,ironore);
        server.setItem(12,redstoneore);
        // Slots 0 to 12 hold the block and ore entries in a fixed order that decides where each
        // appears in the menu. The click handler does not depend on slot numbers, only on names,
        // so entries can be moved freely.
        server.setItem(13,jacklantern);
        server.setItem(14,coalblock);
        server.setItem(15,tnt);
        server.setItem(16,beacon);
        server.setItem(17,spawner);
        server.setItem(18,glowstone);
        server.setItem(19,workbench);
        server.setItem(20,enderchest);
        server.setItem(21,chest);
        server.setItem(22,furnace);
        server.setItem(23,bookshelf);
        server.setItem(24,bedrock);
        server.setItem(25,brick);
        server.setItem(26,obsidian);
        server.setItem(27,dispenser);
        server.setItem(28,dropper);
        server.setItem(29,jukebox);
        server.setItem(30,noteblock);
        server.setItem(31,sandstone);
        server.setItem(32,sponge);
        server.setItem(33,anvil);
        server.setItem(34,fence);
        server.setItem(35,melon);
        server.setItem(36,pumpkin);
        server.setItem(37,jacklantern);
        // The nether star takes index 53, the highest a 54-slot inventory allows. Any index of 54
        // or more would fall outside the inventory.
        server.setItem(53,menu);
    }

    /**
     * Undoes a glass hat when the player clicks it in an armor slot. Bukkit calls this for every
     * InventoryClickEvent in every inventory, so the slot-type test and the item comparison are
     * what narrow it down to the worn hat.
     */
    @EventHandler
    public void onArmorSlotGlass(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        // A fresh stack each call, used as the pattern for the armor-slot check and the removal
        // below. Its display name has to match the menu entry's name for both to find hats given
        // out by the menu.
        ItemStack glass = new ItemStack(Material.GLASS,1);
        ItemMeta glass1 = glass.getItemMeta();
        glass1.setDisplayName("§4Glass");
        glass.setItemMeta(glass1);
        // The slot-type test runs first, so glass clicked in an ordinary storage slot never clears
        // the helmet. isSimilar compares material and meta and ignores stack size, so only glass
        // named exactly §4Glass passes. Plain glass, or glass named another way, stays on the
        // head.
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(glass) ) {
            // Only this hat is cleared; passing null leaves the player with nothing on their head.
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(glass);
    }

    /**
     * Same steps as the glass handler, for the Leaves hat from menu slot 0. The material and the
     * name §4Leaves must both agree with the stack onInventoryClick hands out, or isSimilar will
     * not match and the helmet is left in place.
     */
    @EventHandler
    public void onArmorSlotLeaves(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack leaves = new ItemStack(Material.LEAVES,1);
        ItemMeta leaves1 = leaves.getItemMeta();
        leaves1.setDisplayName("§4Leaves");
        leaves.setItemMeta(leaves1);
        // A leaves hat clicked anywhere other than an armor slot fails the first test, so
        // setHelmet is not reached.
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(leaves) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(leaves);
    }

    /**
     * Recognises the DiamondBlock hat from menu slot 2, which is given under rhats.block.diamond.
     * Like the other armor-slot handlers, it compares against a stack built on this call rather
     * than the one stored in the menu.
     */
    @EventHandler
    public void onArmorSlotDiamond(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack diamondblock = new ItemStack(Material.DIAMOND_BLOCK,1);
        ItemMeta diamondblock1 = diamondblock.getItemMeta();
        diamondblock1.setDisplayName("§4DiamondBlock");
        diamondblock.setItemMeta(diamondblock1);
        // Both sides of isSimilar need the same display name. A diamond block with no name, or
        // with a name in another colour, does not match, and the helmet is kept.
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(diamondblock) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(diamondblock);
    }

    /**
     * Recognises the GoldBlock hat from menu slot 4. The comparison depends only on material
     * GOLD_BLOCK and the name §4GoldBlock, not on which slot of the menu the hat came from.
     */
    @EventHandler
    public void onArmorSlotGold(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack goldblock = new ItemStack(Material.GOLD_BLOCK,1);
        ItemMeta goldblock1 = goldblock.getItemMeta();
        goldblock1.setDisplayName("§4GoldBlock");
        goldblock.setItemMeta(goldblock1);
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(goldblock) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(goldblock);
    }

    /**
     * Recognises the EmeraldBlock hat from menu slot 3. The name here must stay identical to the
     * one set in the static block and in the matching branch of onInventoryClick.
     */
    @EventHandler
    public void onArmorSlotEmerald(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack emeraldblock = new ItemStack(Material.EMERALD_BLOCK,1);
        ItemMeta emeraldblock1 = emeraldblock.getItemMeta();
        emeraldblock1.setDisplayName("§4EmeraldBlock");
        emeraldblock.setItemMeta(emeraldblock1);
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(emeraldblock) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(emeraldblock);
    }

    /**
     * Recognises the CoalBlock hat from menu slot 14, with the same slot-type test and isSimilar
     * comparison as the handlers above.
     */
    @EventHandler
    public void onArmorSlotCoal(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack coalblock = new ItemStack(Material.COAL_BLOCK,1);
        ItemMeta coalblock1 = coalblock.getItemMeta();
        coalblock1.setDisplayName("§4CoalBlock");
        coalblock.setItemMeta(coalblock1);
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(coalblock) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(coalblock);
    }

    /**
     * Recognises the IronBlock hat from menu slot 6. Changing the display name in only one of the
     * three places that build this stack would stop this handler from matching.
     */
    @EventHandler
    public void onArmorSlotIron(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack ironblock = new ItemStack(Material.IRON_BLOCK,1);
        ItemMeta ironblock1 = ironblock.getItemMeta();
        ironblock1.setDisplayName("§4IronBlock");
        ironblock.setItemMeta(ironblock1);
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(ironblock) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(ironblock);
    }

    /**
     * Recognises the RedstoneBlock hat from menu slot 5. Of the hats the menu offers, only this
     * and the seven handlers above have an armor-slot handler.
     */
    @EventHandler
    public void onArmorSlotRedstone(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        ItemStack redstoneblock = new ItemStack(Material.REDSTONE_BLOCK,1);
        ItemMeta redstoneblock1 = redstoneblock.getItemMeta();
        redstoneblock1.setDisplayName("§4RedstoneBlock");
        redstoneblock.setItemMeta(redstoneblock1);
        if(event .getSlotType().equals(InventoryType.SlotType.ARMOR) && event.getCurrentItem().isSimilar(redstoneblock) ) {
            player.getInventory().setHelmet(null);
        }
        player.getInventory().removeItem(redstoneblock);
    }

    /**
     * Drives the menu. It reacts only when the open view's top inventory has the menu's title,
     * cancels ordinary clicks, and then tests the clicked item's display name against each hat
     * name in turn. With the permission, a branch builds a new stack with that name, closes the
     * menu, plays two sounds and sets it as the helmet. Without it, the branch only sends a
     * message and the menu stays open.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        // getInventory gives the top inventory of the open view. While the menu is open, that is
        // the menu even when the click lands in the player's own slots below it, so those clicks
        // take this path and are cancelled as well.
        Inventory inventory = event.getInventory();

        // getName returns the title given to createInventory, so this string comparison is what
        // links the handler to the static field.
        if(inventory.getName().equals(server.getName())){

            // Left and right clicks, shift variants included, and the number and drop keys are
            // cancelled before anything else, so entries cannot be taken out of the shared menu.
            // Other click kinds, such as middle click, stay uncancelled here. For those, only a
            // matching branch below cancels them.
            if(event.isRightClick() || event.isLeftClick() || event.getClick().isKeyboardClick()) {
                event.setCancelled(true);
            }
            // An empty slot, or a click outside the window, gives null or AIR. Returning here
            // keeps the getItemMeta calls below from running on no item, or on an item with no
            // display name.
            if(event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || event.getCurrentItem().getItemMeta().getDisplayName() == null){
                return;
            }
            // Each hat check is a separate if, not an else-if, so all of them run for every click.
            // contains looks for the colour code plus the name, and no menu name starts with
            // another whole name, so each menu entry selects exactly one branch. A failed
            // permission check sends a message without closing the menu.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Glass")){
                if(!player.hasPermission("rhats.block.glass")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    // A new stack is built instead of handing over the menu's own, so the menu
                    // keeps its entry. The name must stay §4Glass for onArmorSlotGlass to
                    // recognise the hat later.
                    ItemStack stone = new ItemStack(Material.GLASS,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Glass");
                    stone.setItemMeta(stone1);
                    // Cancelled again so that click kinds the earlier check let through, like a
                    // middle click, cannot move the menu item once a hat is granted.
                    event.setCancelled(true);
                    player.closeInventory();
                    // Player.playSound sends the sound only to this player, at their own location,
                    // with volume 1 and pitch 1. Each branch plays the same two firework sounds.
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    // setHelmet replaces whatever the head slot held. Nothing here hands an
                    // earlier helmet back to the player.
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 0. Permission rhats.block.leaves. The given name, §4Leaves, is the one
            // onArmorSlotLeaves compares against.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Leaves")){
                if(!player.hasPermission("rhats.block.leaves")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.LEAVES,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Leaves");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 2. The permission node is rhats.block.diamond, not diamondblock, while the
            // ore branch further down uses rhats.block.diamondore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4DiamondBlock")){
                if(!player.hasPermission("rhats.block.diamond")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.DIAMOND_BLOCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4DiamondBlock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 4. Permission rhats.block.gold. The given stack matches what
            // onArmorSlotGold builds.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4GoldBlock")){
                if(!player.hasPermission("rhats.block.gold")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.GOLD_BLOCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4GoldBlock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 3. Permission rhats.block.emerald. Like every hat branch, it cancels again
            // before closing the menu.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4EmeraldBlock")){
                if(!player.hasPermission("rhats.block.emerald")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.EMERALD_BLOCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4EmeraldBlock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 14. Permission rhats.block.coal, while the coal ore entry further down
            // uses rhats.block.coalore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4CoalBlock")){
                if(!player.hasPermission("rhats.block.coal")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.COAL_BLOCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4CoalBlock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 6. Permission rhats.block.iron.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4IronBlock")){
                if(!player.hasPermission("rhats.block.iron")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.IRON_BLOCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4IronBlock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 5. Permission rhats.block.redstone. It is the last block with its own
            // armor-slot handler.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4RedstoneBlock")){
                if(!player.hasPermission("rhats.block.redstone")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.REDSTONE_BLOCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4RedstoneBlock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 7. Permission rhats.block.diamondore. §4DiamondOre and §4DiamondBlock
            // share "§4Diamond", but neither contains the other, so this branch and the
            // DiamondBlock branch never both match.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4DiamondOre")){
                if(!player.hasPermission("rhats.block.diamondore")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.DIAMOND_ORE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Diamond Ore");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 8. Permission rhats.block.goldore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4GoldOre")){
                if(!player.hasPermission("rhats.block.goldore")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.GOLD_ORE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Gold Ore");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 9, the first slot of the second row. Permission rhats.block.emeraldore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4EmeraldOre")){
                if(!player.hasPermission("rhats.block.emeraldore")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.EMERALD_ORE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Emerald Ore");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 10. Permission rhats.block.coalore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4CoalOre")){
                if(!player.hasPermission("rhats.block.coalore")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.COAL_ORE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Coal Ore");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 11. Permission rhats.block.ironore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4IronOre")){
                if(!player.hasPermission("rhats.block.ironore")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.IRON_ORE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Iron Ore");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 12, the last ore entry. Permission rhats.block.redstoneore.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4RedstoneOre")){
                if(!player.hasPermission("rhats.block.redstoneore")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.REDSTONE_ORE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Redstone Ore");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 15. Permission rhats.block.tnt. The given TNT is an ordinary item with a
            // display name, placed in the helmet slot.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4TNT")){
                if(!player.hasPermission("rhats.block.tnt")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.TNT,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4TNT");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 16. Permission rhats.block.beacon.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Beacon")){
                if(!player.hasPermission("rhats.block.beacon")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.BEACON,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Beacon");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 17, the end of the second row. Permission rhats.block.mobspawner, all
            // lower case, while the display name uses capitals.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4MobSpawner")){
                if(!player.hasPermission("rhats.block.mobspawner")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.MOB_SPAWNER,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4MobSpawner");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 18. Permission rhats.block.glowstone. §4Glowstone and §4Glass share only
            // "§4Gl", so neither check matches the other entry.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Glowstone")){
                if(!player.hasPermission("rhats.block.glowstone")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.GLOWSTONE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Glowstone");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 19. Permission rhats.block.workbench, named after the WORKBENCH material.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Workbench")){
                if(!player.hasPermission("rhats.block.workbench")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.WORKBENCH,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Workbench");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 21. Permission rhats.block.chest. This check does not match the EnderChest
            // entry, because the colour code comes directly before "EnderChest" there.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Chest")){
                if(!player.hasPermission("rhats.block.chest")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.CHEST,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Chest");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 20, just before the Chest entry. Permission rhats.block.enderchest.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4EnderChest")){
                if(!player.hasPermission("rhats.block.enderchest")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.ENDER_CHEST,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4EnderChest");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 22. Permission rhats.block.furnace.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Furnace")){
                if(!player.hasPermission("rhats.block.furnace")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.FURNACE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Furnace");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 24. Permission rhats.block.bedrock.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Bedrock")){
                if(!player.hasPermission("rhats.block.bedrock")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.BEDROCK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Bedrock");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 23. Permission rhats.block.bookshelf.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Bookshelf")){
                if(!player.hasPermission("rhats.block.bookshelf")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.BOOKSHELF,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Bookshelf");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 26, the end of the third row. Permission rhats.block.obsidian.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Obsidian")){
                if(!player.hasPermission("rhats.block.obsidian")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.OBSIDIAN,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Obsidian");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 25. Permission rhats.block.brick. The stack uses Material.BRICK, the same
            // material as the menu entry.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Brick")){
                if(!player.hasPermission("rhats.block.brick")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.BRICK,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Brick");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 29. Permission rhats.block.jukebox.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Jukebox")){
                if(!player.hasPermission("rhats.block.jukebox")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.JUKEBOX,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Jukebox");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 27, the first slot of the fourth row. Permission rhats.block.dispenser.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Dispenser")){
                if(!player.hasPermission("rhats.block.dispenser")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.DISPENSER,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Dispenser");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 28. Permission rhats.block.dropper. The local is named dropper instead of
            // stone, but the steps and their order match the other branches.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Dropper")){
                if(!player.hasPermission("rhats.block.dropper")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack dropper = new ItemStack(Material.DROPPER,1);
                    ItemMeta dropper1 = dropper.getItemMeta();
                    dropper1.setDisplayName("§4Dropper");
                    dropper.setItemMeta(dropper1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(dropper);
                }
            }
            // Menu slot 32. Permission rhats.block.sponge.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Sponge")){
                if(!player.hasPermission("rhats.block.sponge")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.SPONGE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4Sponge");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Sandstone")){
                if(!player.hasPermission("rhats.block.sandstone")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.SANDSTONE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4SandStone");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // Menu slot 33. Permission rhats.block.anvil. The anvil is only a helmet item here and
            // is never placed as a block.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Anvil")){
                if(!player.hasPermission("rhats.block.anvil")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack anvil = new ItemStack(Material.ANVIL, 1);
                    ItemMeta anvil1 = anvil.getItemMeta();
                    anvil1.setDisplayName("§4Anvil");
                    anvil.setItemMeta(anvil1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(anvil);
                }
            }
            // Menu slot 34. Permission rhats.block.fence.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Fence")){
                if(!player.hasPermission("rhats.block.fence")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack fence = new ItemStack(Material.FENCE, 1);
                    ItemMeta fence1 = fence.getItemMeta();
                    fence1.setDisplayName("§4Fence");
                    fence.setItemMeta(fence1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(fence);
                }
            }
            // Menu slot 35, the end of the fourth row. Permission rhats.block.melon. The stack
            // uses MELON_BLOCK, like the menu entry.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Melon")){
                if(!player.hasPermission("rhats.block.melon")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack melon = new ItemStack(Material.MELON_BLOCK,1);
                    ItemMeta melon1 = melon.getItemMeta();
                    melon1.setDisplayName("§4Melon");
                    melon.setItemMeta(melon1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(melon);
                }
            }
            // Menu slot 36. Permission rhats.block.pumpkin.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Pumpkin")){
                if(!player.hasPermission("rhats.block.pumpkin")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack pumpkin = new ItemStack(Material.PUMPKIN, 1);
                    ItemMeta pumpkin1 = pumpkin.getItemMeta();
                    pumpkin1.setDisplayName("§4Pumpkin");
                    pumpkin.setItemMeta(pumpkin1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(pumpkin);
                }
            }
            // Menu slots 13 and 37 both hold a stack with this name, so a click on either one
            // leads here. Permission rhats.block.jackolantern drops the apostrophe and the spaces.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Jack o'Lantern")){
                if(!player.hasPermission("rhats.block.jackolantern")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack jacklantern = new ItemStack(Material.JACK_O_LANTERN, 1);
                    ItemMeta jacklantern1 = jacklantern.getItemMeta();
                    jacklantern1.setDisplayName("§4Jack o'Lantern");
                    jacklantern.setItemMeta(jacklantern1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(jacklantern);
                }
            }
            // Menu slot 30. Permission rhats.block.noteblock.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4NoteBlock")){
                if(!player.hasPermission("rhats.block.noteblock")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack noteblock = new ItemStack(Material.NOTE_BLOCK, 1);
                    ItemMeta noteblock1 = noteblock.getItemMeta();
                    noteblock1.setDisplayName("§4NoteBlock");
                    noteblock.setItemMeta(noteblock1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(noteblock);
                }
            }
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4BurningFurnace")){
                if(!player.hasPermission("rhats.block.burningfurnace")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    ItemStack stone = new ItemStack(Material.FURNACE,1);
                    ItemMeta stone1 = stone.getItemMeta();
                    stone1.setDisplayName("§4BurningFurnace");
                    stone.setItemMeta(stone1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                    player.getInventory().setHelmet(stone);
                }
            }
            // The nether star in slot 53. It needs "rhats.open" rather than a "rhats.block." node.
            // It does not cancel on its own and relies on the cancel above.
            if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§b§lMenu")){
                if(!player.hasPermission("rhats.open")){
                    player.sendMessage("§4You do not have permission");
                }else {
                    // The menu is not closed first. openInventory replaces the open view with
                    // MainMenu.servermain, and the two sounds then play to the player as they do
                    // for the hats.
                    player.openInventory(MainMenu.servermain);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1 ,1 );
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1 ,1 );
                }
            }
        }
    }
}

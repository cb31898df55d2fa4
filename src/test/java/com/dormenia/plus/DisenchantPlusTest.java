/*
 * Drives the disenchanter mod through a small simulated game held in Main. One start loads the mod
 * for the whole class, and each test then gets a fresh world with the player at x 0.5, z -1.5.
 * Helpers place the block at POS, open its screen through the block's use method, and fill its
 * input, after which a client tick rebuilds the enchantment buttons that tests press or hover.
 * Results are read back from the block entity, the player's levels and inventory, and the world's
 * sounds and drops. Other tests call registration, placement, breaking, the update packet, the
 * book renderer, the tooltip and the client's sendSelectEnchant directly.
 */
package com.dormenia.plus;

import static org.junit.jupiter.api.Assertions.*;

import com.dormenia.plus.block.DisenchanterBlock;
import com.dormenia.plus.block.entity.DisenchanterBlockEntity;
import com.dormenia.plus.client.screen.DisenchanterScreen;
import com.dormenia.plus.item.DisenchanterBlockItem;
import com.dormenia.plus.network.DisenchantPlusClientNetworking;
import com.dormenia.plus.network.DisenchantPlusNetworking;
import com.dormenia.plus.registry.ModBlockEntities;
import com.dormenia.plus.registry.ModBlocks;
import com.dormenia.plus.registry.ModItems;
import com.dormenia.plus.registry.ModScreenHandlers;
import com.dormenia.plus.screen.DisenchanterScreenHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job of the mod, played in the stand-in game after the mod is loaded through its entrypoints. */
class DisenchantPlusTest {
    /**
     * Block position used by most tests; the player that newGame puts at z -1.5 stands two blocks
     * on z from its centre at z 0.5.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);
    /**
     * These lookups run when the class initializes, which happens before load, so the registry
     * must already answer these ids at that point.
     */
    private static final class_1792 SWORD = class_7923.field_41178.method_10223(new class_2960("diamond_sword"));
    private static final class_1792 STICK = class_7923.field_41178.method_10223(new class_2960("stick"));

    @BeforeAll
    static void load() throws Exception {
        // Started once for the whole class; the state for each test comes from newGame.
        Main.start();
    }

    @BeforeEach
    void newGame() {
        // Each test starts from a new game and then puts the player at x 0.5, z -1.5, two blocks
        // on z from the centre of POS.
        Main.newGame();
        Main.player.x = 0.5;
        Main.player.z = -1.5;
    }

    private static class_1887 enchantment(String id) {
        return class_7923.field_41176.method_10223(new class_2960(id));
    }

    /**
     * Takes id and level pairs; the LinkedHashMap keeps their order, which the button labels
     * follow, so sharpness 5 then unbreaking 3 lists "Sharpness V" before "Unbreaking III". An odd
     * count of arguments throws at the missing level, and a wrong type throws at the casts.
     */
    private static class_1799 sword(Object... idsAndLevels) {
        class_1799 stack = new class_1799(SWORD);
        Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
        for (int i = 0; i < idsAndLevels.length; i += 2) enchantments.put(enchantment((String) idsAndLevels[i]), (Integer) idsAndLevels[i + 1]);
        class_1890.method_8214(enchantments, stack);
        return stack;
    }

    private static DisenchanterBlockEntity place(class_2338 pos) {
        // Sets the state the block picks when placed by the player, so facing follows the player's
        // yaw; the cast after it fails if no block entity was created.
        Main.world.method_8501(pos, ModBlocks.DISENCHANTER.method_9605(new class_1750(Main.player, pos)));
        return (DisenchanterBlockEntity) Main.world.method_8321(pos);
    }

    private static DisenchanterScreen open() {
        place(POS);
        // Uses the block as the player with hand field_5808 at POS, then returns whatever screen
        // the client has open.
        ModBlocks.DISENCHANTER.method_9534(Main.world.method_8320(POS), Main.world, POS, Main.player, class_1268.field_5808, new class_3965(POS));
        return (DisenchanterScreen) Main.client.field_1755;
    }

    private static DisenchanterBlockEntity blockEntity() {
        return (DisenchanterBlockEntity) Main.world.method_8321(POS);
    }

    /** Puts the stack in the input and lets the screen rebuild its enchantment buttons on the next tick. */
    private static List<String> insert(class_1799 stack) {
        blockEntity().setInput(stack);
        // The buttons are rebuilt during this tick, so their labels are read only after it.
        Main.client.method_1574();
        return Main.buttons().stream().map(button -> button.getMessage().getString()).toList();
    }

    @Test
    void loadingRegistersEveryPartAndFillsTheFunctionalTab() {
        class_2960 id = new class_2960("disenchant-plus:disenchanter");
        assertSame(ModBlocks.DISENCHANTER, class_7923.field_41175.method_10223(id));
        assertInstanceOf(DisenchanterBlockItem.class, class_7923.field_41178.method_10223(id));
        assertSame(ModItems.BLACK_BOOK, class_7923.field_41178.method_10223(new class_2960("disenchant-plus:black_book")));
        assertSame(ModBlockEntities.DISENCHANTER, class_7923.field_41181.method_10223(id));
        assertSame(ModScreenHandlers.DISENCHANTER, class_7923.field_41187.method_10223(id));
        // SELECT_ENCHANT must have a server receiver, the one the sendSelectEnchant calls later in
        // this class reach.
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(DisenchantPlusNetworking.SELECT_ENCHANT));
        assertTrue(BlockEntityRendererRegistry.FACTORIES.containsKey(ModBlockEntities.DISENCHANTER));
        assertTrue(ScreenRegistry.FACTORIES.containsKey(ModScreenHandlers.DISENCHANTER));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Runs every listener for the group field_40197 on an empty entries object; the mod must
        // add exactly its block item and then the book, in that order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        assertEquals(List.of(ModBlocks.DISENCHANTER.method_8389(), ModItems.BLACK_BOOK), entries.stacks.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void placingFacesTheDisenchanterTowardThePlayer() {
        // A yaw of 90 must give field_11034 as the placed facing.
        Main.player.yaw = 90;
        assertEquals(class_2350.field_11034, place(POS).method_11010().method_11654(DisenchanterBlock.FACING));
    }

    @Test
    void usingItOpensTheScreenForItsPosition() {
        DisenchanterScreen screen = open();
        // The player's open handler is the server side one; the screen holds a separate handler
        // that must still name the same position.
        DisenchanterScreenHandler server = (DisenchanterScreenHandler) Main.player.field_7512;
        assertEquals(POS, server.getBlockPos());
        assertEquals(POS, screen.method_17577().getBlockPos());
        assertNotSame(server, screen.method_17577());
        // 38 slots: the two block slots plus the player's 36.
        assertEquals(38, server.field_7761.size());
        assertEquals("Disenchanter", screen.method_25440().getString());
        // An empty input lists no enchantment buttons.
        assertTrue(Main.buttons().isEmpty());
    }

    @Test
    void slotsTakeOnlyWhatTheyShouldAndShiftClickMovesStacks() {
        open();
        class_1703 handler = Main.player.field_7512;
        class_1661 inventory = Main.player.method_31548();
        // Slot 0 refuses a plain stick and slot 1 refuses even an enchanted sword.
        assertFalse(handler.method_7611(0).method_7680(new class_1799(STICK)));
        assertFalse(handler.method_7611(1).method_7680(sword("sharpness", 1)));
        inventory.method_5447(0, sword("sharpness", 1));
        inventory.method_5447(9, new class_1799(STICK));
        // Handler index 29 holds inventory slot 0 and index 2 holds slot 9, as the three moves
        // show: the sword goes into the input, the stick goes from slot 9 to slot 0, and the
        // stick, refused by the input, goes back to slot 9.
        handler.method_7601(Main.player, 29);
        assertEquals(SWORD, blockEntity().getInputStack().method_7909());
        handler.method_7601(Main.player, 2);
        assertEquals(STICK, inventory.method_5438(0).method_7909());
        handler.method_7601(Main.player, 29);
        assertEquals(STICK, inventory.method_5438(9).method_7909());
        blockEntity().setOutput(new class_1799(SWORD));
        // Shift-clicking the output empties it into inventory slot 8.
        handler.method_7601(Main.player, 1);
        assertTrue(blockEntity().getOutputStack().method_7960());
        assertEquals(SWORD, inventory.method_5438(8).method_7909());
    }

    @Test
    void theScreenListsEachEnchantmentAndShowsItsCostOnHover() {
        open();
        assertEquals(List.of("Sharpness V", "Unbreaking III"), insert(sword("sharpness", 5, "unbreaking", 3)));
        // Hovers the first button; 19 for Sharpness V matches the level 1 cost of 7 plus 3 for
        // each of four more levels.
        Main.run(new String[] {"hover", "0"});
        assertEquals("Disenchantment Cost: 19", Main.hoverLabel().text().getString());
    }

    @Test
    void clickingStripsTheEnchantmentIntoTheOutputForItsCost() {
        open();
        // 30 levels less the 19 that Sharpness V costs leaves the 11 checked below.
        Main.player.field_7520 = 30;
        insert(sword("sharpness", 5, "unbreaking", 3));
        Main.buttons().get(0).onPress();
        assertTrue(blockEntity().getInputStack().method_7960());
        // The output is the sword without the chosen enchantment, so only unbreaking 3 remains on
        // it.
        assertEquals(Map.of(enchantment("unbreaking"), 3), class_1890.method_8222(blockEntity().getOutputStack()));
        assertEquals(11, Main.player.field_7520);
        assertEquals(List.of(new class_2960("block.grindstone.use")), Main.world.sounds);
    }

    @Test
    void aClickThatCannotBePaidOrMayNotActTakesNothing() {
        open();
        // A second disenchanter three blocks along x holds a mending sword that the later requests
        // must not touch.
        DisenchanterBlockEntity elsewhere = place(new class_2338(3, 64, 0));
        elsewhere.setInput(sword("mending", 1));
        // 18 levels are one short of the 19 the sharpness button costs, so the press plays the
        // bass note and leaves the output empty.
        Main.player.field_7520 = 18;
        insert(sword("sharpness", 5));
        Main.buttons().get(0).onPress();
        assertEquals(List.of(new class_2960("block.note_block.bass")), Main.world.sounds);
        assertTrue(blockEntity().getOutputStack().method_7960());

        // With field_7477 set, the same press goes through without taking levels: the count stays
        // 18 and the output gets a stack with no Enchantments.
        Main.player.method_31549().field_7477 = true;
        Main.buttons().get(0).onPress();
        assertEquals(18, Main.player.field_7520);
        assertFalse(blockEntity().getOutputStack().method_7969().containsKey("Enchantments"));

        // The output still holds that stack, and this press must leave the mending sword in the
        // input.
        insert(sword("mending", 1));
        Main.buttons().get(0).onPress();
        assertFalse(blockEntity().getInputStack().method_7960());

        blockEntity().setOutput(class_1799.field_8037);
        // With the output cleared, three requests for mending must each be refused: one naming the
        // other block while this one's handler is open, one with the player 19.5 blocks off on x,
        // and one with no open handler.
        DisenchantPlusClientNetworking.sendSelectEnchant(new class_2338(3, 64, 0), new class_2960("mending"));
        Main.player.x = 20;
        DisenchantPlusClientNetworking.sendSelectEnchant(POS, new class_2960("mending"));
        Main.player.x = 0.5;
        Main.player.field_7512 = null;
        DisenchantPlusClientNetworking.sendSelectEnchant(POS, new class_2960("mending"));
        // Both mending swords still carry enchantments, so none of the three requests acted.
        assertTrue(elsewhere.getInputStack().method_7942());
        assertTrue(blockEntity().getInputStack().method_7942());
    }

    @Test
    void theCostIsTheRarityBaseAndThreePerLevelUpTo42() {
        List<Integer> costs = new ArrayList<>();
        // Level 1 costs of 7, 9, 11 and 13 grow by three per level; silk_touch at level 11 would
        // be 13 + 30 = 43, and 42 is expected as the cap.
        for (String id : List.of("sharpness", "unbreaking", "mending", "silk_touch")) costs.add(DisenchanterBlockEntity.calculateCost(enchantment(id), 1));
        costs.add(DisenchanterBlockEntity.calculateCost(enchantment("silk_touch"), 11));
        assertEquals(List.of(7, 9, 11, 13, 42), costs);
    }

    @Test
    void breakingDropsBothSlotsButTurningKeepsThem() {
        DisenchanterBlockEntity blockEntity = place(POS);
        blockEntity.setInput(sword("sharpness", 1));
        blockEntity.setOutput(new class_1799(STICK));
        // Changing only the facing keeps the same block, so nothing drops.
        Main.world.method_8501(POS, blockEntity.method_11010().method_11657(DisenchanterBlock.FACING, class_2350.field_11034));
        assertTrue(Main.world.drops.isEmpty());
        // Replacing it with field_10124 drops the input and then the output.
        Main.world.method_8501(POS, class_2246.field_10124.method_9564());
        assertEquals(List.of(SWORD, STICK), Main.world.drops.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void theContentsSurviveTheUpdatePacket() {
        DisenchanterBlockEntity blockEntity = place(POS);
        blockEntity.setInput(sword("sharpness", 5));
        blockEntity.setOutput(new class_1799(STICK, 3));
        // Rebuilds a block entity from the packet's type and NBT, as a receiving client would, and
        // checks that both slots came through.
        class_2622 packet = (class_2622) blockEntity.method_38235();
        DisenchanterBlockEntity copy = (DisenchanterBlockEntity) packet.type().method_11032(POS, blockEntity.method_11010());
        copy.method_11014(packet.nbt());
        assertEquals(Map.of(enchantment("sharpness"), 5), class_1890.method_8222(copy.getInputStack()));
        assertEquals(3, copy.getOutputStack().method_7947());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theBookTurnsTowardANearPlayerOpensAsTheyComeAndKeepsItsTurnWhenTheyLeave() {
        place(POS);
        class_5614.class_5615 context = new class_5614.class_5615();
        class_827<DisenchanterBlockEntity> renderer = ((class_5614<DisenchanterBlockEntity>) BlockEntityRendererRegistry.FACTORIES.get(ModBlockEntities.DISENCHANTER)).create(context);
        class_630 book = context.method_32140(class_5602.field_27685);
        List<Float> seen = new ArrayList<>();
        // Distances from the block centre at x 0.5 are 2, 1 and 19.5 blocks.
        for (double x : new double[] {2.5, 1.5, 20}) {
            Main.player.x = x;
            Main.player.z = 0.5;
            renderer.method_3569(blockEntity(), 0, new class_4587(), layer -> null, 0, 0);
            Vector3f facing = book.pose.transformDirection(new Vector3f(0, 0, 1));
            // The whole-degree heading and the value in angles[3] are added into one float, so
            // each expected value reads as heading 90 plus a fraction: 1/3 at two blocks, 2/3 at
            // one, and 0 at 19.5 blocks with the heading kept. This only works while angles[3]
            // stays below 0.5.
            seen.add(Math.round(Math.toDegrees(Math.atan2(facing.z, facing.x))) + book.angles[3]);
        }
        assertEquals(90 + 1 / 3f, seen.get(0), 1e-4);
        assertEquals(90 + 2 / 3f, seen.get(1), 1e-4);
        assertEquals(90, seen.get(2), 1e-4);
    }

    @Test
    void theDisenchanterTooltipAddsTwoLinesAfterTheItemsOwn() {
        class_1792 item = ModBlocks.DISENCHANTER.method_8389();
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470("Disenchanter")));
        // The tooltip call gets a list that already holds the name, and it must append its two
        // lines after that.
        item.method_7851(new class_1799(item), Main.world, lines, class_1836.field_41070);
        assertEquals(List.of("Disenchanter", "Removes enchantments from items", "Select an enchantment to take it off, for experience levels"),
                lines.stream().map(class_2561::getString).toList());
    }
}

/*
 * Exercises the loaded mod end to end through Host. JUnit makes a new instance for each test
 * method, and so a new Host, server, level and players. The registries, the Minecraft singleton,
 * ClientHidingState and the event bus are shared by all tests. Tests act as players would, by
 * placing, using, sneaking and ticking, or post events straight to the bus. They then compare
 * block properties, sounds and positions joined into short strings.
 */
package com.milenix;

import static com.milenix.Host.*;
import static com.milenix.block.LockerBlock.*;
import static com.milenix.hiding.LockerHiding.isHidden;
import static net.minecraft.core.Direction.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.milenix.block.*;
import com.milenix.client.ClientHidingState;
import com.milenix.net.ModNetwork;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.Input;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

/** The jobs of ../shared/PLAN.md, each through the mod as the stand-in loads it. */
class LockersTest {
    final Host host = new Host();
    final BlockPos up = LOCKER.m_7494_();
    final BlockPos wall = LOCKER.m_121945_(SOUTH);
    final BlockState north = ModRegistry.LOCKERS.get("iron").get().m_49966_();
    final ServerPlayer player = host.player;
    final Minecraft mc = Minecraft.m_91087_();

    @Test
    void loadRegistersLockersTabSoundsAndChannel() {
        String names = ModRegistry.COLORS.stream().map(c -> "lockers:" + c + "_locker").toList().toString();
        // Both key sets must hold one id per color in COLORS order, so the expected text is that
        // list twice, blocks then items.
        assertEquals(names + names, ForgeRegistries.BLOCKS.entries.keySet() + "" + ForgeRegistries.ITEMS.entries.keySet());
        assertEquals(List.copyOf(ForgeRegistries.BLOCKS.entries.values()), ModRegistry.LOCKER_BE.get().validBlocks());
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.entries.values()), ModRegistry.TAB.get().displayItems());
        assertSame(ModRegistry.LOCKER_ITEMS.get("yellow").get(), ModRegistry.TAB.get().getIconItem().getItem());
        assertEquals("[lockers:block.locker.open, lockers:block.locker.close] lockers:main 0",
                ForgeRegistries.SOUND_EVENTS.entries.keySet() + " " + ModNetwork.CHANNEL.name + " "
                        + ModNetwork.CHANNEL.messages.get(ModNetwork.HidePacket.class).id());
    }

    @Test
    void placesStandingAgainstAWallOrFacingThePlayerWhereThereIsRoom() {
        host.lockerAgainstWall();
        // Against a wall both halves face away from it, NORTH, without CENTERED, and the block
        // above is the UPPER half.
        assertEquals("NORTH false NORTH false UPPER", host.get(LOCKER, FACING) + " " + host.get(LOCKER, CENTERED)
                + " " + host.get(up, FACING) + " " + host.get(up, CENTERED) + " " + host.get(up, HALF));
        ItemStack named = stack("red", 1);
        named.setHoverName(new Component("Tools"));
        BlockPos free = new BlockPos(3, 64, 3);
        // With no wall around (3, 64, 3) and the player looking north, this locker is expected to
        // stand CENTERED and face SOUTH, toward them.
        host.place(player, named, free.m_7495_(), UP);
        assertEquals("SOUTH true", host.get(free, FACING) + " " + host.get(free, CENTERED));
        assertEquals(new Component("Tools"), ((LockerBlockEntity) host.level.m_7702_(free)).getDisplayName());
        host.set(new BlockPos(2, 65, 2), STONE);
        // Stone at (2, 65, 2) leaves no room for an upper half above (2, 64, 2), and the second
        // click aims above y 319.
        assertFalse(host.place(new BlockPos(2, 63, 2), UP) || host.place(new BlockPos(2, 319, 2), UP));
    }

    @Test
    void placesLyingOnlyWhenSneakingAndLookingDownOnSupport() {
        player.setShiftKeyDown(true);
        // Pitch 60 while sneaking counts as looking down. ROTATION has 16 steps a turn, 22.5
        // degrees each. Yaw 100 gives 4.4 and is expected as step 4; yaw 350 gives 15.6 and is
        // expected as 0, wrapping from 16.
        player.setRot(100, 60);
        host.place(LOCKER.m_7495_(), UP);
        player.setRot(350, 60);
        host.place(new BlockPos(2, 63, 0), UP);
        // Mid-air at y 70 has no support below, and the last locker is placed with pitch 30;
        // neither may lie.
        host.place(new BlockPos(-2, 70, 0), UP);
        player.setRot(0, 30);
        host.place(new BlockPos(-2, 63, 0), UP);
        assertEquals("4 0 true false false", host.get(LOCKER, ROTATION) + " " + host.get(new BlockPos(2, 64, 0), ROTATION)
                + " " + host.get(LOCKER, LYING) + " " + host.get(new BlockPos(-2, 70, 0), LYING) + " " + host.get(new BlockPos(-2, 64, 0), LYING));
        assertTrue(host.air(up));
    }

    @Test
    void shapesFollowFacingCenteringAndRotation() {
        BlockState centered = north.m_61124_(CENTERED, true);
        // The standing box is 10 deep, against the side opposite FACING: z 6 to 16 for NORTH, x 0
        // to 10 for EAST. CENTERED moves it to 3 to 13.
        assertEquals(Block.m_49796_(0, 0, 6, 16, 16, 16), shape(north));
        assertEquals(Block.m_49796_(0, 0, 0, 10, 16, 16), shape(north.m_61124_(FACING, EAST)));
        assertEquals(Block.m_49796_(0, 0, 3, 16, 16, 13), shape(centered.m_61124_(FACING, SOUTH)));
        assertEquals(Block.m_49796_(3, 0, 0, 13, 16, 16), shape(centered.m_61124_(FACING, WEST)));
        assertEquals(0.625, volume(north.m_61124_(LYING, true)), 1e-9);
        // At ROTATION 2 the lying shape is expected to cover 58/64 of the 0.625 it has at step 0,
        // about 0.5664.
        assertEquals(0.625 * 58 / 64, volume(north.m_61124_(LYING, true).m_61124_(ROTATION, 2)), 1e-9);
    }

    private static net.minecraft.world.phys.shapes.VoxelShape shape(BlockState state) {
        // Level and context go in as null, so these checks hold only while the shape depends on
        // the state alone.
        return state.m_60734_().m_5940_(state, null, LOCKER, null);
    }

    private static double volume(BlockState state) {
        return shape(state).toAabbs().stream()
                .mapToDouble(b -> (b.maxX() - b.minX()) * (b.maxY() - b.minY()) * (b.maxZ() - b.minZ())).sum();
    }

    @Test
    void halvesStayJoinedFollowTheWallBehindAndTurn() {
        host.lockerAgainstWall();
        host.set(LOCKER, AIR);
        assertTrue(host.air(up));
        host.lockerAgainstWall();
        host.set(up, AIR);
        assertTrue(host.air(LOCKER));
        LockerBlockEntity locker = fill(host.lockerAgainstWall());
        // Without the wall both halves become CENTERED. Restoring just the upper wall block puts
        // both back, spilling nothing and keeping the five items in slot 0.
        host.set(wall, AIR);
        host.set(wall.m_7494_(), AIR);
        assertTrue(host.get(LOCKER, CENTERED) && host.get(up, CENTERED));
        host.set(wall.m_7494_(), STONE);
        assertFalse(host.get(LOCKER, CENTERED) || host.get(up, CENTERED));
        assertTrue(host.level.spilled.isEmpty() && locker.getItem(0).getCount() == 5);

        player.setShiftKeyDown(true);
        player.setRot(0, 60);
        host.place(new BlockPos(3, 63, 3), UP);
        host.set(new BlockPos(3, 63, 3), AIR);
        assertTrue(host.air(new BlockPos(3, 64, 3)));

        // A quarter turn is four ROTATION steps: 3 becomes 7 clockwise and 15 counterclockwise.
        // LEFT_RIGHT swaps NORTH for SOUTH, while FRONT_BACK keeps NORTH.
        BlockState turned = north.m_61124_(ROTATION, 3).m_60717_(Rotation.CLOCKWISE_90);
        assertEquals("EAST 7 15", turned.m_61143_(FACING) + " " + turned.m_61143_(ROTATION) + " "
                + north.m_61124_(ROTATION, 3).m_60717_(Rotation.COUNTERCLOCKWISE_90).m_61143_(ROTATION));
        assertEquals("SOUTH NORTH", north.m_60734_().m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(FACING) + " "
                + north.m_60734_().m_6943_(north, Mirror.FRONT_BACK).m_61143_(FACING));
    }

    @Test
    void opensOneMenuFromEitherHalfAndSoundsForTheFirstAndLastOpener() {
        LockerBlockEntity locker = host.lockerAgainstWall();
        ServerPlayer other = host.player();
        ServerPlayer spectator = host.player();
        spectator.spectator = true;
        // Opened from the upper and the lower half, both menus must show the same block entity,
        // with 3 rows.
        host.use(player, up);
        host.use(other, LOCKER);
        host.use(spectator, LOCKER);
        ChestMenu menu = (ChestMenu) player.f_36096_;
        assertTrue(menu.m_39261_() == locker && ((ChestMenu) other.f_36096_).m_39261_() == locker && menu.rows == 3);
        assertEquals(new Component("container.lockers.locker"), locker.getDisplayName());
        player.closeContainer();
        spectator.closeContainer();
        // Only the first opener sounds open, and no close plays while other still has the menu.
        // The spectator counts for neither.
        assertEquals("[open]", host.sounds());
        other.closeContainer();
        host.use(other, LOCKER);
        // Dropping the menu without a close call is still expected to produce the last close
        // within the five ticks.
        other.f_36096_ = null;
        host.tick(5);
        assertEquals("[open, close, open, close]", host.sounds());
    }

    private static LockerBlockEntity fill(LockerBlockEntity locker) {
        locker.setItem(0, stack("red", 5));
        locker.setItem(13, stack("blue", 64));
        locker.setItem(26, stack("lime", 1));
        return locker;
    }

    @Test
    void savesAndLoadsContentsUnlessALootTableIsSet() {
        LockerBlockEntity locker = fill(host.lockerAgainstWall());
        LockerBlockEntity copy = new LockerBlockEntity(LOCKER, north);
        copy.m_142466_(locker.saveWithoutMetadata());
        assertEquals(3, ((List<?>) copy.saveWithoutMetadata().get("Items")).size());
        assertEquals(locker.saveWithoutMetadata(), copy.saveWithoutMetadata());
        locker.setLootTable(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        // copy still holds the first load's items, so an empty slot 0 means a load with a loot
        // table set must also clear them.
        copy.m_142466_(locker.saveWithoutMetadata());
        assertTrue(copy.getItem(0).isEmpty());
    }

    @Test
    void breakingSpillsOnceAndBothHalvesSignalTheSame() {
        LockerBlockEntity locker = host.lockerAgainstWall();
        Block block = north.m_60734_();
        // Asked at either half, m_6782_ gives 0 for an empty locker and 1 with the three stacks.
        assertEquals(0, block.m_6782_(host.at(up), host.level, up));
        fill(locker);
        assertEquals("1 1", block.m_6782_(host.at(up), host.level, up) + " " + block.m_6782_(north, host.level, LOCKER));
        player.creative = true;
        // Breaking the upper half in creative removes the lower one. The three stacks must spill
        // once: three drops, not six.
        block.m_5707_(host.level, up, host.at(up), player);
        assertTrue(host.air(LOCKER));
        host.set(up, AIR);
        assertEquals(3, host.level.spilled.size());
    }

    @Test
    void resourcesCoverEveryStateItemLootTableNameAndSound() throws Exception {
        JsonObject lang = json("assets/lockers/lang/en_us");
        for (ResourceLocation block : ForgeRegistries.BLOCKS.entries.keySet()) {
            JsonObject variants = json("assets/lockers/blockstates/" + block.path()).getAsJsonObject("variants");
            // Each model named in the 8 variants must exist. So must the item model, a loot table
            // with a lower-half condition, and a name.
            assertEquals(8, variants.size());
            for (var variant : variants.asMap().values()) {
                // substring(8) drops the 8 characters of lockers:, turning the model id into a
                // path under models.
                json("assets/lockers/models/" + variant.getAsJsonObject().get("model").getAsString().substring(8));
            }
            json("assets/lockers/models/item/" + block.path());
            assertTrue(json("data/lockers/loot_tables/blocks/" + block.path()).toString().contains("\"half\":\"lower\""));
            assertTrue(lang.has("block.lockers." + block.path()));
        }
        assertTrue(json("assets/lockers/sounds").keySet().containsAll(List.of("block.locker.open", "block.locker.close")));
        assertTrue(lang.keySet().containsAll(List.of("itemGroup.lockers", "container.lockers.locker", "message.lockers.occupied")));
    }

    private static JsonObject json(String path) throws Exception {
        // A missing file makes getResourceAsStream return null and the reader throw
        // NullPointerException, failing the test.
        try (var in = new InputStreamReader(LockersTest.class.getResourceAsStream("/" + path + ".json"))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @SuppressWarnings("unchecked")
    private List<BlockRenderDispatcher.Drawn> render(BlockPos pos) {
        // Builds the renderer registered for the locker block entity type around a recording
        // dispatcher. It then renders once with zero partial tick, light and overlay and a null
        // buffer.
        BlockRenderDispatcher dispatcher = new BlockRenderDispatcher();
        ((BlockEntityRendererProvider<LockerBlockEntity>) mc.renderers.get(ModRegistry.LOCKER_BE.get()))
                .create(new BlockEntityRendererProvider.Context(dispatcher))
                .m_6922_((LockerBlockEntity) host.level.m_7702_(pos), 0, new PoseStack(), null, 0, 0);
        return dispatcher.drawn;
    }

    @Test
    void lyingLockerIsDrawnAsBothStandingHalvesTippedOverAndTurned() {
        host.lockerAgainstWall();
        assertEquals(List.of(), render(LOCKER));
        player.setShiftKeyDown(true);
        for (int yaw : new int[] {0, 90}) {
            player.setRot(yaw, 60);
            BlockPos pos = new BlockPos(yaw / 30, 64, -3);
            host.place(pos.m_7495_(), UP);
            Vector3f min = new Vector3f(9);
            Vector3f max = new Vector3f(-9);
            String halves = "";
            for (BlockRenderDispatcher.Drawn drawn : render(pos)) {
                halves += drawn.state().m_61143_(HALF) + " " + drawn.state().m_61143_(FACING)
                        + drawn.state().m_61143_(CENTERED) + drawn.state().m_61143_(LYING) + ", ";
                // 0.1875 and 0.8125 are 3 and 13 sixteenths, the CENTERED depth; two opposite
                // corners of each half bound the drawn volume.
                Vector3f corner = drawn.pose().transformPosition(0, 0, 0.1875F, new Vector3f());
                Vector3f opposite = drawn.pose().transformPosition(1, 1, 0.8125F, new Vector3f());
                min.min(corner).min(opposite);
                max.max(corner).max(opposite);
            }
            assertEquals("LOWER NORTHtruefalse, UPPER NORTHtruefalse, ", halves);
            // Together the halves lie 0.625 high and two blocks long, centered on the block: z
            // -0.5 to 1.5 at yaw 0, and along x at yaw 90.
            assertArrayEquals(yaw == 0 ? new float[] {0, 0, -0.5F, 1, 0.625F, 1.5F} : new float[] {-0.5F, 0, 0, 1.5F, 0.625F, 1},
                    new float[] {min.x, min.y, min.z, max.x, max.y, max.z}, 1e-5F);
        }
    }

    private void hide(ServerPlayer hider) {
        if (host.air(LOCKER)) {
            host.lockerAgainstWall();
        }
        hider.setShiftKeyDown(true);
        host.use(hider, LOCKER);
    }

    private MobEffectInstance invisibility() {
        return player.m_21124_(MobEffects.f_19609_);
    }

    @Test
    void hidingPutsThePlayerInsideInvisibleAndKeepsMobsOffWhileSneakIsHeld() {
        Mob zombie = new Mob(host.level);
        zombie.m_6710_(player);
        zombie.m_6703_(player);
        ZombifiedPiglin piglin = new ZombifiedPiglin(host.level);
        piglin.angerTarget = player.m_20148_();
        hide(player);
        // Inside, z 0.6875 is 11/16, the middle of the box's z 6 to 16, and yaw 180 faces out the
        // front.
        assertEquals("0.5 64.0 0.6875 180.0", where(player) + " " + player.m_146908_());
        // Expected: 40 ticks, amplifier 0, not ambient, no particles, no icon.
        assertEquals(new MobEffectInstance(MobEffects.f_19609_, 40, 0, false, false, false), invisibility());
        assertTrue(zombie.m_5448_() == null && zombie.m_21188_() == null && piglin.angerTarget == null);
        assertTrue(ClientHidingState.hidden);
        MobEffectInstance first = invisibility();
        zombie.m_6710_(player);
        player.setPos(3, 64, 3);
        host.tick(11);
        // By tick 11 only open has sounded, and close follows by tick 19. The effect stays the
        // same instance through tick 19 and is replaced on tick 20, and the target set again is
        // cleared again.
        assertEquals("[open]", host.sounds());
        host.tick(8);
        assertEquals("[open, close]", host.sounds());
        assertSame(first, invisibility());
        host.tick(1);
        assertTrue(first != invisibility() && zombie.m_5448_() == null && isHidden(player));
        // The setPos to (3, 64, 3) is undone: a hidden player is held inside.
        assertEquals("0.5 64.0 0.6875", where(player));
    }

    @Test
    void refusesTheOccupiedSpectatorsRidersAndTheHiddenButOpensALyingLocker() {
        hide(player);
        ServerPlayer second = host.player();
        ServerPlayer spectator = host.player();
        ServerPlayer rider = host.player();
        spectator.spectator = true;
        rider.vehicle = second;
        // second is refused because the locker is occupied and gets the message; the spectator and
        // the rider are refused silently.
        for (ServerPlayer refused : List.of(second, spectator, rider)) {
            hide(refused);
            assertFalse(isHidden(refused));
        }
        assertEquals(List.of(List.of(new Component("message.lockers.occupied")), List.of(), List.of()),
                List.of(second.messages, spectator.messages, rider.messages));
        host.place(new BlockPos(3, 63, 3), Direction.UP);
        host.use(player, new BlockPos(3, 64, 3));
        assertEquals("0.5 64.0 0.6875", where(player));
        second.setRot(0, 60);
        // second is still sneaking from hide, so pitch 60 places a lying locker, and using it
        // opens its menu rather than hiding.
        host.place(second, stack("red", 1), new BlockPos(-3, 63, 0), Direction.UP);
        host.use(second, new BlockPos(-3, 64, 0));
        assertTrue(!isHidden(second) && second.f_36096_ != null);
    }

    @Test
    void leavesOnASecondSneakAfterFiveTicksByTheFrontElseTheFirstFreeSide() {
        // This effect, 600 ticks with particles, must be the player's again after each exit.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 0, false, true, true));
        for (String exit : List.of("0.5 64.0 -0.5", "1.5 64.0 0.5")) {
            hide(player);
            // Leaving needs sneak released and pressed again. Five ticks after the press the
            // player is still hidden, and out on the sixth.
            player.setShiftKeyDown(false);
            host.tick(1);
            player.setShiftKeyDown(true);
            host.tick(5);
            assertTrue(isHidden(player));
            host.tick(1);
            // The first exit is the front block (0, 64, -1); with stone set there, the second is
            // the east side.
            assertEquals(exit, where(player));
            assertEquals(600, invisibility().duration());
            assertFalse(ClientHidingState.hidden);
            host.set(new BlockPos(0, 64, -1), STONE);
        }
        host.tick(12);
        assertEquals("[open, open, open, close, open, close, close, close]", host.sounds());
    }

    @Test
    void hidingEndsWithTheLockerTheDeathDimensionChangeLogoutAndStop() {
        List<Runnable> endings = List.of(() -> host.set(LOCKER, AIR),
                () -> host.level.m_7731_(LOCKER, host.at(LOCKER).m_61124_(LYING, true), 3),
                () -> EVENT_BUS.post(new LivingDeathEvent(player)),
                () -> EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player)),
                () -> EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player)),
                () -> EVENT_BUS.post(new ServerStoppingEvent()));
        for (int i = 0; i < endings.size(); i++) {
            host.set(LOCKER, AIR);
            hide(player);
            endings.get(i).run();
            host.tick(1);
            assertFalse(isHidden(player));
            // Only after logout and server stop, i 4 and 5, does the client flag stay set, and
            // only server stop leaves the effect on.
            assertEquals(i > 3, ClientHidingState.hidden);
            assertEquals(i == 5, invisibility() != null);
        }
    }

    private static String move() {
        Input input = new Input();
        // Both impulses are 1 and all five flags true, so any the handler leaves alone come back
        // as set.
        input.f_108566_ = input.f_108567_ = 1;
        input.f_108568_ = input.f_108569_ = input.f_108570_ = input.f_108571_ = input.f_108572_ = true;
        EVENT_BUS.post(new MovementInputUpdateEvent(input));
        // The two floats add before the string begins, so untouched input reads 2.0 and cleared
        // input 0.0.
        return input.f_108566_ + input.f_108567_ + " " + input.f_108568_ + input.f_108569_ + input.f_108570_
                + input.f_108571_ + input.f_108572_;
    }

    @Test
    void hidePacketFreezesTheClientsInputAndHidesTheHandUntilLoggingOut() {
        ModNetwork.sendHidden(player, true);
        assertEquals("0.0 falsefalsefalsefalsefalse", move());
        // post returns true when the event is cancelled, so the hand is hidden while hiding.
        assertTrue(EVENT_BUS.post(new RenderHandEvent()));
        EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        assertEquals("2.0 truetruetruetruetrue", move());
        assertFalse(EVENT_BUS.post(new RenderHandEvent()));
    }

    /** Draws a frame and tells, for each point, whether it was darkened. */
    private String frame(int width, int height, int... points) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        mc.renderOverlays(image);
        String dark = "";
        for (int i = 0; i < points.length; i += 2) {
            // Points are x, y pairs. Only exactly 0xFF040404 counts as darkened; anything else
            // gives a dot.
            dark += image.getRGB(points[i], points[i + 1]) == 0xFF040404 ? "d" : ".";
        }
        return dark;
    }

    @Test
    void overlayDarkensAllButFiveSlitsInFirstPersonWithNoScreenOpen() {
        ModNetwork.sendHidden(player, true);
        // Nine probes at slit edges: y 329 dark and 330 open at x 960; x 536 dark, 537 open; x
        // 1381 open, 1382 dark.
        assertEquals("d.d.d..dd", frame(1920, 1080, 960, 329, 960, 330, 960, 339, 960, 357, 536, 335, 537, 335,
                1381, 446, 1382, 446, 960, 447));
        // At a third of the size the edges scale too: 330 / 3 is 110, the open row, with 109 dark.
        assertEquals("d.d", frame(640, 360, 320, 109, 320, 110, 320, 113));
        mc.f_91066_.cameraType = CameraType.THIRD_PERSON_BACK;
        String thirdPerson = frame(8, 8, 0, 0);
        // Camera and screen are restored before asserting, so a failure cannot leave them changed
        // for other tests sharing the Minecraft instance.
        mc.f_91066_.cameraType = CameraType.FIRST_PERSON;
        mc.f_91080_ = new Screen();
        String screenOpen = frame(8, 8, 0, 0);
        mc.f_91080_ = null;
        ModNetwork.sendHidden(player, false);
        assertEquals("...", thirdPerson + screenOpen + frame(8, 8, 0, 0));
    }
}

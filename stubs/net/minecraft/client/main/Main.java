// Stand-in for Minecraft 1.20.1's main class: the launcher. It loads the mod as Fabric Loader does,
// then plays the one player's commands from standard input and prints what the game would show.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import io.wispforest.owo.ui.base.BaseOwoHandledScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.joml.Vector3f;

public final class Main {
    static final String USAGE = "usage: give <item> [<enchantment>=<level> ...] | xp <levels> | creative on|off | tp <x> <y> <z> <yaw>"
            + " | place|use|break <x> <y> <z> | screen | close | move <from> <to> | shift <slot> | hover <n> | click <n>"
            + " | inv | reload | render | tooltip <item> | tab | quit";
    public static class_310 client;
    public static class_1937 world;
    public static class_3222 player;

    public static void main(String[] args) throws Exception {
        start();
        client.method_1574();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(line.trim().split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            // Each command is followed by exactly one client tick, where Minecraft ticks twenty
            // times a second whatever the input.
            client.method_1574();
            world.sounds.forEach(sound -> System.out.println("sound: " + sound));
            world.sounds.clear();
        }
    }

    /** Loads the mod once through the entrypoints that fabric.mod.json names, then starts a new game. */
    public static synchronized void start() throws Exception {
        if (client != null) return;
        client = new class_310();
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entrypoint must be a plain class name; Fabric Loader also accepts objects with an
        // adapter and value, and class::member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        newGame();
    }

    /** A new world with one player at 0 64 0, who is also the client's player. */
    public static void newGame() {
        world = new class_1937(false);
        player = new class_3222(world, new GameProfile(UUID.randomUUID(), "Player"));
        player.y = 64;
        client.field_1687 = world;
        client.field_1724 = player;
        client.method_1507(null);
    }

    public static void run(String[] a) {
        switch (a[0]) {
            case "give" -> {
                class_1799 stack = new class_1799(known(class_7923.field_41178, a[1]));
                Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
                for (int i = 2; i < a.length; i++) {
                    enchantments.put(known(class_7923.field_41176, a[i].split("=")[0]), Integer.parseInt(a[i].split("=")[1]));
                }
                if (!enchantments.isEmpty()) class_1890.method_8214(enchantments, stack);
                player.method_31548().method_7394(stack);
                printInventory();
            }
            case "xp" -> {
                player.field_7520 = Integer.parseInt(a[1]);
                System.out.println("levels: " + player.field_7520);
            }
            // Only the creative flag changes; Minecraft's game mode switch also sets flying and
            // invulnerability.
            case "creative" -> player.method_31549().field_7477 = switch (a[1]) {
                case "on" -> true;
                case "off" -> false;
                default -> throw new IllegalArgumentException(a[1]);
            };
            case "tp" -> {
                player.x = Double.parseDouble(a[1]);
                player.y = Double.parseDouble(a[2]);
                player.z = Double.parseDouble(a[3]);
                player.yaw = Float.parseFloat(a[4]);
            }
            case "place" -> {
                class_2338 pos = pos(a);
                // The state goes straight into the world, with no replace check, item used up or
                // sound, as Minecraft's block item placement would do.
                class_2248 block = ((class_1747) known(class_7923.field_41178, "disenchant-plus:disenchanter")).method_7711();
                world.method_8501(pos, block.method_9605(new class_1750(player, pos)));
                System.out.println("placed " + world.method_8320(pos));
            }
            case "use" -> {
                class_2338 pos = pos(a);
                class_2680 state = world.method_8320(pos);
                state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, new class_3965(pos));
                if (client.field_1755 != null) System.out.println("opened " + client.field_1755.method_25440().getString());
            }
            case "screen" -> printScreen();
            case "close" -> {
                handler().method_7595(player);
                player.field_7512 = null;
                client.method_1507(null);
            }
            case "move" -> {
                class_1735 from = handler().method_7611(Integer.parseInt(a[1]));
                class_1735 to = handler().method_7611(Integer.parseInt(a[2]));
                class_1799 stack = from.method_7677();
                // Moves a whole stack into an empty slot only; Minecraft's clicks would also merge
                // into or swap with a filled slot.
                if (stack.method_7960() || to.method_7681() || !from.method_7674(player) || !to.method_7680(stack)) {
                    System.out.println("slot " + a[2] + " does not take it");
                    return;
                }
                from.method_48931(class_1799.field_8037);
                to.method_48931(stack);
                from.method_7667(player, stack);
                System.out.println("moved " + describe(stack));
            }
            case "shift" -> System.out.println("moved " + describe(handler().method_7601(player, Integer.parseInt(a[1]))));
            case "hover" -> {
                tree(screen().root()).stream().filter(ScrollContainer.class::isInstance).forEach(c -> c.mouseEnter().fire());
                buttons().get(Integer.parseInt(a[1])).mouseEnter().fire();
                printScreen();
            }
            case "click" -> {
                buttons().get(Integer.parseInt(a[1])).onPress();
                printInventory();
            }
            case "inv" -> printInventory();
            case "break" -> {
                world.method_8501(pos(a), class_2246.field_10124.method_9564());
                world.drops.forEach(stack -> System.out.println("dropped " + describe(stack)));
                world.drops.clear();
            }
            case "reload" -> {
                world.blockEntities.replaceAll((pos, blockEntity) -> {
                    // State comes back through the update packet's nbt rather than the nbt
                    // Minecraft saves to disk, so only what the packet carries survives.
                    class_2622 packet = (class_2622) blockEntity.method_38235();
                    class_2586 fresh = packet.type().method_11032(pos, world.method_8320(pos));
                    fresh.method_31662(world);
                    fresh.method_11014(packet.nbt());
                    System.out.println("reloaded " + pos + (fresh instanceof class_1263 inventory ? " holding " + contents(inventory) : ""));
                    return fresh;
                });
                // A screen open on a replaced block entity would show the old one: it closes.
                if (player.field_7512 != null) run(new String[] {"close"});
            }
            case "render" -> render();
            case "tooltip" -> {
                class_1792 item = known(class_7923.field_41178, a[1]);
                List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471(item.method_7876())));
                item.method_7851(new class_1799(item), world, lines, class_1836.field_41070);
                lines.forEach(line -> System.out.println(line.getString()));
            }
            case "tab" -> {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
                entries.stacks.forEach(stack -> System.out.println("tab: " + describe(stack)));
            }
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    @SuppressWarnings("unchecked")
    static void render() {
        class_5614.class_5615 context = new class_5614.class_5615();
        world.blockEntities.forEach((pos, blockEntity) -> {
            class_5614<class_2586> factory = (class_5614<class_2586>) BlockEntityRendererRegistry.FACTORIES.get(blockEntity.method_11017());
            if (factory == null) return;
            class_4587 matrices = new class_4587();
            matrices.method_22904(pos.x(), pos.y(), pos.z());
            // A renderer is made for every block entity on every call, where Minecraft builds one
            // per type when resources load.
            factory.create(context).method_3569(blockEntity, 0, matrices, layer -> new class_4588() {}, 15728880, 655360);
            class_630 book = context.method_32140(class_5602.field_27685);
            if (book.pose == null) return;
            Vector3f at = book.pose.getTranslation(new Vector3f());
            Vector3f facing = book.pose.transformDirection(new Vector3f(0, 0, 1));
            System.out.printf("book at %.2f %.2f %.2f, turned %.1f degrees, open %.2f%n", at.x, at.y, at.z,
                    Math.toDegrees(Math.atan2(facing.z, facing.x)), book.angles[3]);
        });
    }

    static void printScreen() {
        BaseOwoHandledScreen<?, ?> screen = screen();
        System.out.println("screen: " + screen.method_25440().getString());
        List<ButtonComponent> buttons = buttons();
        for (int i = 0; i < buttons.size(); i++) System.out.println("  button " + i + ": " + buttons.get(i).getMessage().getString());
        System.out.println("  label: " + hoverLabel().text().getString());
        System.out.println("  input: " + describe(screen.method_17577().method_7611(0).method_7677()));
        System.out.println("  output: " + describe(screen.method_17577().method_7611(1).method_7677()));
    }

    static void printInventory() {
        System.out.println("levels: " + player.field_7520 + ", inventory: " + contents(player.method_31548()));
    }

    static String contents(class_1263 inventory) {
        List<String> stacks = new ArrayList<>();
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (!inventory.method_5438(i).method_7960()) stacks.add(i + "=" + describe(inventory.method_5438(i)));
        }
        return stacks.toString();
    }

    static String describe(class_1799 stack) {
        if (stack.method_7960()) return "empty";
        List<String> enchantments = new ArrayList<>();
        class_1890.method_8222(stack).forEach((e, level) -> enchantments.add(class_7923.field_41176.method_10221(e).path() + " " + level));
        return stack.method_7947() + " " + stack.method_7909() + (enchantments.isEmpty() ? "" : " " + enchantments);
    }

    public static BaseOwoHandledScreen<?, ?> screen() {
        if (client.field_1755 instanceof BaseOwoHandledScreen<?, ?> screen) return screen;
        throw new IllegalStateException("no screen is open");
    }

    static class_1703 handler() {
        if (player.field_7512 == null) throw new IllegalStateException("no screen is open");
        return player.field_7512;
    }

    public static List<ButtonComponent> buttons() {
        return tree(screen().root()).stream().filter(ButtonComponent.class::isInstance).map(ButtonComponent.class::cast).toList();
    }

    /** The label under the enchantment list: the last label of the screen. */
    public static LabelComponent hoverLabel() {
        List<Component> labels = tree(screen().root()).stream().filter(LabelComponent.class::isInstance).toList();
        return (LabelComponent) labels.get(labels.size() - 1);
    }

    static List<Component> tree(Component component) {
        List<Component> all = new ArrayList<>(List.of(component));
        if (component instanceof ParentComponent parent) parent.children().forEach(child -> all.addAll(tree(child)));
        return all;
    }

    static class_2338 pos(String[] a) {
        return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    static <T> T known(class_2378<T> registry, String id) {
        T value = registry.method_10223(new class_2960(id));
        if (value == null) throw new IllegalArgumentException("unknown " + id);
        return value;
    }
}

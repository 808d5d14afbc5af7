/*
 * Runs the plugin end to end through StandInServer. Each test starts a new server over a JUnit
 * temporary plugins folder. It gives player two apple stacks, iron boots, a diamond helmet and
 * creative mode, then saves them as kit pvp with /setkit. The tests then read OneKit/kit.yml
 * directly, or dispatch more commands and compare inventories, game modes and the chat lines each
 * User recorded.
 */
package fr.pririro.onekit;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.plugin.java.StandInServer.User;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class KitMainTest {
    @TempDir
    File plugins;
    StandInServer server;
    /**
     * JUnit makes a new test instance per method, so both users start empty in every test. player
     * is the kit's source and other receives it.
     */
    User player = new User(), other = new User();

    @BeforeEach
    void setKit() throws Exception {
        // The constructor instantiates the plugin and runs onEnable, so the commands are ready
        // before the /setkit below.
        server = new StandInServer(plugins);
        player.setItem(0, new ItemStack(APPLE, 3));
        player.setItem(35, new ItemStack(APPLE, 5));
        player.setArmorContents(new ItemStack[]{new ItemStack(IRON_BOOTS, 1), null, null, new ItemStack(DIAMOND_HELMET, 1)});
        player.setGameMode(GameMode.CREATIVE);
        server.dispatch(player, "/setkit pvp");
    }

    YamlConfiguration kits() {
        // The folder name must match the plugin name in plugin.yml, which StandInServer uses for
        // the data folder.
        return YamlConfiguration.loadConfiguration(new File(plugins, "OneKit/kit.yml"));
    }

    @Test
    void setKitSavesSlotsArmorAndGameMode() {
        YamlConfiguration kits = kits();
        for (int i = 0; i < 36; i++) {
            // Slots that setKit left empty must be absent from the file, since both sides are then
            // null.
            assertEquals(player.getContents()[i], kits.getItemStack("kit.pvp.inventory.slot" + i));
        }
        assertEquals(new ItemStack(DIAMOND_HELMET, 1), kits.getItemStack("kit.pvp.armor.helmet"));
        // The game mode is stored as its index, so CREATIVE is saved as 1.
        assertEquals(1, kits.getInt("kit.pvp.gamemode"));
    }

    @Test
    void kitGivesBackTheSavedKit() {
        // This apple must be gone afterwards, because the kit's slot 1 is empty.
        other.setItem(1, new ItemStack(APPLE, 64));
        server.dispatch(other, "/kit pvp");
        // An unknown kit must change nothing and only add the second expected message.
        server.dispatch(other, "/kit nope");
        assertArrayEquals(player.getContents(), other.getContents());
        assertArrayEquals(player.getArmorContents(), other.getArmorContents());
        assertEquals(GameMode.CREATIVE, other.getGameMode());
        assertEquals(List.of("§aVous avez bien reçu le kit.", "§cCe Kit n'existe pas."), other.messages);
    }

    @Test
    void delKitRemovesTheKitFromTheFile() {
        // Index 2 below follows the replies to /setkit and to this first /delkit.
        server.dispatch(player, "/delkit pvp");
        assertFalse(kits().contains("kit.pvp"));
        server.dispatch(player, "/delkit pvp");
        assertEquals("§cCe Kit n'existe pas.", player.messages.get(2));
    }

    @Test
    void kitsListsTheSavedNames() {
        server.dispatch(player, "/kits");
        // Index 1 skips the /setkit reply. The names arrive as one line in a Java collection's
        // toString format.
        assertEquals("[pvp]", player.messages.get(1));
    }

    @Test
    void wrongArgumentsAreAnsweredAndOnlyPlayersAreServed() {
        // other sends each command with the wrong argument count. Then a sender whose sendMessage
        // fails the test sends it with one extra argument, so a non-player must get false and no
        // reply.
        for (String line : List.of("/setkit", "/kit", "/delkit", "/kits pvp")) {
            server.dispatch(other, line);
            assertFalse(server.dispatch(Assertions::fail, line + " pvp"));
        }
        // One usage reply per command, in the order sent.
        assertEquals(List.of("§aVeuillez attribuer un nom au Kit.",
                "§aVeuillez rentrer le nom du kit.",
                "§aVeuillez rentrer le nom du kit que vous souhaitez supprimer.",
                "§cUtilisation : /kits"), other.messages);
    }
}

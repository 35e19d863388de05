/*
 * Feeds console lines to the NeoForgeServer main loop with this mod and compares what it prints.
 * run replaces stdin with the given lines and stdout with a buffer. The server reads until the
 * input ends, then stdout is restored and the captured text is returned.
 */
package moe.telvetix.pvaddonnickname;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.Test;

import standin.NeoForgeServer;

class PvAddonNicknameTest {
    static String run(String lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        NeoForgeServer.main(new String[] {PvAddonNickname.class.getName()});
        System.setOut(console);
        return out.toString();
    }

    @Test
    void quotedNicknameIsSetAndShownInVoiceAfterLeaveAndJoin() throws Exception {
        assertEquals("""
                Steve voice nick: Steve
                Setting nickname to: Big Cat
                Nickname set for player Steve: Big Cat
                [to Steve] Your voice nickname is now Big Cat
                Steve left the game
                Steve voice nick: Big Cat
                """, run("join Steve\nSteve /pvn \"Big Cat\"\nleave Steve\njoin Steve\n"));
    }

    @Test
    void unquotedClearIsTheLiteralAndBringsBackTheAccountName() throws Exception {
        // The quoted "clear" is read as a string argument, so it becomes the nickname. The bare
        // word matches the clear literal and removes the nickname.
        String out = run("join Steve\nSteve /pvn \"clear\"\nleave Steve\njoin Steve\nSteve /pvn clear\nleave Steve\njoin Steve\n");
        assertTrue(out.contains("Steve voice nick: clear\n[to Steve] Your voice nickname was cleared\n"));
        assertTrue(out.endsWith("Steve voice nick: Steve\n"));
    }

    @Test
    void consoleIsNotAPlayer() throws Exception {
        // Only the set command echoes its argument before refusing the console.
        assertEquals("Setting nickname to: Cat\nOnly a player can use this command\nOnly a player can use this command\n", run("/pvn Cat\n/pvn clear\n"));
    }
}

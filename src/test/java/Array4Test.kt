/*
 * Tests main, charAt and isThereABomb, swapping System.in and System.out so main's console
 * dialogue can be driven from a string and checked line by line.
 */
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.*

class Array4Test {
    // feeds the input to main() and returns what it printed
    fun run(input: String) : String {
        val oldIn = System.`in`
        val oldOut = System.out
        val out = ByteArrayOutputStream()
        System.setIn(ByteArrayInputStream(input.toByteArray()))
        System.setOut(PrintStream(out, true))
        // The streams are restored in finally, so later tests get the real console back even when
        // main throws, as in the short-input test.
        try {
            main()
        } finally {
            System.setIn(oldIn)
            System.setOut(oldOut)
        }
        return out.toString()
    }

    @Test fun mainEchoesPrintsGridAndChecksBombs() {
        val lines = run("ab\ncde\n\nB\nwxyz\n").lines()
        assertEquals(listOf("--> --> --> --> --> ab", "cde", "", "B", "wxyz"), lines.subList(0, 5))
        // Index 6 is a grid row: one NUL, then the first input line, then 99 NULs.
        assertEquals("\u0000ab" + "\u0000".repeat(99), lines[6])
        // The trailing empty string comes from the final newline of the output.
        assertEquals(listOf("BOOM", "WHEW", "BOOM", ""), lines.subList(107, lines.size))
    }

    @Test fun mainFailsOnShortInput() {
        // Two input lines are too few, so main is expected to throw NullPointerException.
        assertFailsWith<NullPointerException> { run("ab\ncde\n") }
    }

    @Test fun charAtReadsNulOutsideTheArray() {
        val m = arrayOf(arrayOf('a', 'b'), arrayOf('c', 'd', 'e'))
        assertEquals('e', charAt(m, 1, 2))
        assertEquals(0.toChar(), charAt(m, -1, 0))
        assertEquals(0.toChar(), charAt(m, 0, -1))
        assertEquals(0.toChar(), charAt(m, 2, 0))
        // Row 0 has no index 2 although row 1 does, so bounds are checked against each row's own
        // length.
        assertEquals(0.toChar(), charAt(m, 0, 2))
    }

    @Test fun isThereABombScansNeighbours() {
        val m = arrayOf(arrayOf('B', ' ', ' '), arrayOf(' ', ' ', ' '), arrayOf(' ', ' ', ' '))
        // Cell (1,1) touches the B at (0,0), but (2,2) is two steps away from it.
        assertTrue(isThereABomb(m, 1, 1))
        assertFalse(isThereABomb(m, 2, 2))
    }
}

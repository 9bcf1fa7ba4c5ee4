import kotlin.io.readLine

// dynamic 2D arrays work like this, read five lines
// of input into a 2D array:
fun main() {
    var m : Array<Array<Char>> = arrayOf()
    for (i in 0..4) {
        print("--> ")
        // !! throws if input ends before five lines.
        var line = readLine()!!
        m += line.toCharArray().toTypedArray()
    }
    for (line in m) {
        for (ch in line) print(ch)
        println()
    }

    // for practice, print out a grid of 102x102 cells,
    // reading past the input's edges via charAt
    for (x in -1..100) {
        for (y in -1..100) {
            val ch = charAt(m, x, y)
            print(ch)
        }
        println()
    }

    var ba : Array<Array<Char>> = arrayOf()
    ba += "B    ".toCharArray().toTypedArray()
    ba += "     ".toCharArray().toTypedArray()
    ba += "  B  ".toCharArray().toTypedArray()
    ba += "  B  ".toCharArray().toTypedArray()
    ba += "     ".toCharArray().toTypedArray()

    if (isThereABomb(ba, 0, 1))
        println("BOOM")
    else
        println("WHEW")
    if (isThereABomb(ba, 4, 0))
        println("BOOM")
    else
        println("WHEW")
    if (isThereABomb(ba, 1, 3))
        println("BOOM")
    else
        println("WHEW")
}

// note that we can have cells that are `fictional`
// by including logic for handling that: cells outside
// the array read as the NUL character
fun charAt(M: Array<Array<Char>>, row: Int, col: Int) : Char {
    // Row must be range-checked before M[row].size is read. Rows can differ in length, so each
    // row's width is checked separately.
    if (row < 0 || row >= M.size || col < 0 || col >= M[row].size)
        return 0.toChar()
    return M[row][col]
}

// checks the cell and its eight neighbours for a 'B'
fun isThereABomb(M: Array<Array<Char>>, row: Int, col: Int) : Boolean {
    for (ri in -1 .. +1) {
        for (ci in -1 .. +1) {
            // Out-of-range neighbours read as NUL, so edge cells need no special case. For
            // example, (4,0) scans rows 3–5 and finds no 'B'.
            val here = charAt(M, row + ri, col + ci)
            if (here == 'B') return true
        }
    }
    return false
}

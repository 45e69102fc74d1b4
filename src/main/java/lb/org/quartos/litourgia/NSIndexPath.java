package lb.org.quartos.litourgia;

/**
 * A section and a row of a prayer list.
 */
public class NSIndexPath {

    private final int section;
    private final int row;

    public NSIndexPath(int section, int row) {
        this.section = section;
        this.row = row;
    }

    public int getSection() {
        return section;
    }

    public int getRow() {
        return row;
    }
}

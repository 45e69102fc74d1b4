/*
 * Holds the key of one ZCASE row; the key is its only field.
 */
package greendao;

/**
 * Entity mapped to table "ZCASE".
 */
public class ZCase {

    private Long id;

    public ZCase(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

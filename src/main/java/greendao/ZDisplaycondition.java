/*
 * Holds the key of one ZDISPLAYCONDITION row, which is its only field.
 */
package greendao;

/**
 * Entity mapped to table "ZDISPLAYCONDITION".
 */
public class ZDisplaycondition {

    private Long id;

    public ZDisplaycondition(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

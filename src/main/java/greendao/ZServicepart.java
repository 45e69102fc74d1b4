/*
 * Holds one ZSERVICEPART row, which stores nothing but its primary key.
 */
package greendao;

/**
 * Entity mapped to table "ZSERVICEPART".
 */
public class ZServicepart {

    private Long id;

    public ZServicepart(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

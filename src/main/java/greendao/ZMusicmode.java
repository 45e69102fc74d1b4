/*
 * Plain holder for one ZMUSICMODE row, a Long key plus a single text code. ZMusicmodeDao fills and
 * reads it.
 */
package greendao;

/**
 * Entity mapped to table "ZMUSICMODE".
 */
public class ZMusicmode {

    private Long id;
    private String zcode;

    public ZMusicmode() {
    }

    public ZMusicmode(Long id) {
        this.id = id;
    }

    /**
     * The argument order is id then code, as ZMusicmodeDao.readEntity passes them.
     */
    public ZMusicmode(Long id, String zcode) {
        this.id = id;
        this.zcode = zcode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZcode() {
        return zcode;
    }

    public void setZcode(String zcode) {
        this.zcode = zcode;
    }

}

/*
 * Holds one row of the ZPRAYERELEMENT table as plain fields with getters and setters.
 * ZPrayerelementDao fills it from a cursor and reads it back when binding inserts and updates.
 * Every field is a boxed type, so a SQL NULL column maps to a Java null.
 */
package greendao;

/**
 * Entity mapped to table "ZPRAYERELEMENT".
 */
public class ZPrayerelement {

    /**
     * Primary key stored in Z_PK. It stays null until an insert lets SQLite choose a row id, which
     * the DAO then writes back here.
     */
    private Long id;
    private String ztext;
    private String zintro;
    private Integer zrepeat;
    private Integer zdisplayinbold;
    private Long zprayerblock;

    public ZPrayerelement(Long id, String ztext, String zintro, Integer zrepeat, Integer zdisplayinbold, Long zprayerblock) {
        this.id = id;
        this.ztext = ztext;
        this.zintro = zintro;
        this.zrepeat = zrepeat;
        this.zdisplayinbold = zdisplayinbold;
        this.zprayerblock = zprayerblock;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZtext() {
        return ztext;
    }

    public void setZtext(String ztext) {
        this.ztext = ztext;
    }

    public String getZintro() {
        return zintro;
    }

    public void setZintro(String zintro) {
        this.zintro = zintro;
    }

    public Integer getZrepeat() {
        return zrepeat;
    }

    public void setZrepeat(Integer zrepeat) {
        this.zrepeat = zrepeat;
    }

    public Integer getZdisplayinbold() {
        return zdisplayinbold;
    }

    public void setZdisplayinbold(Integer zdisplayinbold) {
        this.zdisplayinbold = zdisplayinbold;
    }

    public Long getZprayerblock() {
        return zprayerblock;
    }

    public void setZprayerblock(Long zprayerblock) {
        this.zprayerblock = zprayerblock;
    }
}

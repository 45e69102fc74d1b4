/*
 * Holds one ZCONTENT row as plain fields and, once attached to a DaoSession, lazily loads the rows
 * it points at: two ZMusicmode links, two ZFile links, a list of child ZContent rows and a list of
 * ZPrayerelement rows. Each to-one getter caches the loaded object together with the foreign key
 * it was loaded for, and reloads only when the key field has changed. Each to-one setter takes an
 * object and writes its id back into the key field. To-many lists stay cached until reset.
 * Relation getters, delete, update and refresh throw DaoException until __setDaoSession has
 * supplied a session.
 */
package greendao;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity mapped to table ZCONTENT.
 */
public class ZContent {

    /**
     * Primary key, stored in Z_PK; null until the row is inserted or read from the database.
     */
    private Long id;
    private String ztitle;
    private String zname;
    private String zaudiofilename;
    private String zscorefilename;
    /**
     * Another row's getChants returns this row when the value here equals that row's id.
     */
    private Long zprayerblock;
    /**
     * Foreign key behind getZMusicmode; zmusicmode1 below backs getZMusicmode1, and both resolve
     * through ZMusicmodeDao.
     */
    private Long zmusicmode;
    /**
     * Foreign keys into ZFile: zaudiofile backs getZFile and zimagefile backs getZFileImage.
     */
    private Long zaudiofile;
    private Long zimagefile;
    private Long zmusicmode1;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ZContentDao myDao;

    /**
     * Cached relation objects, each paired with the key value it was loaded for; a null resolved
     * key means the relation has not been loaded yet.
     */
    private ZFile zFileImage;
    private Long zFileImage__resolvedKey;
    private ZMusicmode zMusicmode1;
    private Long zMusicmode1__resolvedKey;

    private ZMusicmode zMusicmode;
    private Long zMusicmode__resolvedKey;

    private ZFile zFile;
    private Long zFile__resolvedKey;

    /**
     * Null means not loaded, so an empty result list stays cached until the matching reset method
     * is called.
     */
    private List<ZContent> chants;
    private List<ZPrayerelement> prayerElements;

    /**
     * Leaves every field null and the entity detached from any session.
     */
    public ZContent() {
    }

    public ZContent(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the column order 0 to 9 that ZContentDao.readEntity reads from the
     * cursor.
     */
    public ZContent(Long id, String ztitle, String zname, String zaudiofilename, String zscorefilename, Long zprayerblock, Long zmusicmode, Long zaudiofile, Long zimagefile, Long zmusicmode1) {
        this.id = id;
        this.ztitle = ztitle;
        this.zname = zname;
        this.zaudiofilename = zaudiofilename;
        this.zscorefilename = zscorefilename;
        this.zprayerblock = zprayerblock;
        this.zmusicmode = zmusicmode;
        this.zaudiofile = zaudiofile;
        this.zimagefile = zimagefile;
        this.zmusicmode1 = zmusicmode1;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The DAO calls this when it attaches an entity; passing null clears myDao, so delete,
        // update and refresh throw again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getZContentDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZtitle() {
        return ztitle;
    }

    public void setZtitle(String ztitle) {
        this.ztitle = ztitle;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getZaudiofilename() {
        return zaudiofilename;
    }

    public void setZaudiofilename(String zaudiofilename) {
        this.zaudiofilename = zaudiofilename;
    }

    public String getZscorefilename() {
        return zscorefilename;
    }

    public void setZscorefilename(String zscorefilename) {
        this.zscorefilename = zscorefilename;
    }

    public Long getZprayerblock() {
        return zprayerblock;
    }

    public void setZprayerblock(Long zprayerblock) {
        this.zprayerblock = zprayerblock;
    }

    public Long getZmusicmode() {
        return zmusicmode;
    }

    public void setZmusicmode(Long zmusicmode) {
        this.zmusicmode = zmusicmode;
    }

    public Long getZaudiofile() {
        return zaudiofile;
    }

    public void setZaudiofile(Long zaudiofile) {
        this.zaudiofile = zaudiofile;
    }

    public Long getZimagefile() {
        return zimagefile;
    }

    public void setZimagefile(Long zimagefile) {
        this.zimagefile = zimagefile;
    }

    public Long getZmusicmode1() {
        return zmusicmode1;
    }

    public void setZmusicmode1(Long zmusicmode1) {
        this.zmusicmode1 = zmusicmode1;
    }

    /** To-one relationship, resolved on first access. */
    public ZMusicmode getZMusicmode() {
        Long __key = this.zmusicmode;
        // Reloads when nothing is cached or the key has moved, e.g. cached for 7 but
        // setZmusicmode(9) called since. With a null key the resolved key stays null, so every
        // call repeats the lookup.
        if (zMusicmode__resolvedKey == null || !zMusicmode__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZMusicmodeDao targetDao = daoSession.getZMusicmodeDao();
            // The load runs outside the lock, and only the two cache fields are written together
            // under it, so the object and its key are never seen out of step.
            ZMusicmode zMusicmodeNew = targetDao.load(__key);
            synchronized (this) {
                zMusicmode = zMusicmodeNew;
            	zMusicmode__resolvedKey = __key;
            }
        }
        return zMusicmode;
    }

    public void setZMusicmode(ZMusicmode zMusicmode) {
        synchronized (this) {
            this.zMusicmode = zMusicmode;
            // Taking the key from the object and marking it resolved lets the next getZMusicmode
            // return this object without a query; passing null clears both the key and the cache.
            zmusicmode = zMusicmode == null ? null : zMusicmode.getId();
            zMusicmode__resolvedKey = zmusicmode;
        }
    }

    /** To-one relationship, resolved on first access. */
    public ZFile getZFile() {
        Long __key = this.zaudiofile;
        // Same stale-key check as getZMusicmode, keyed on zaudiofile.
        if (zFile__resolvedKey == null || !zFile__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZFileDao targetDao = daoSession.getZFileDao();
            ZFile zFileNew = targetDao.load(__key);
            synchronized (this) {
                zFile = zFileNew;
            	zFile__resolvedKey = __key;
            }
        }
        return zFile;
    }

    public void setZFile(ZFile zFile) {
        synchronized (this) {
            this.zFile = zFile;
            zaudiofile = zFile == null ? null : zFile.getId();
            zFile__resolvedKey = zaudiofile;
        }
    }

    /** To-one relationship, resolved on first access. */
    public ZFile getZFileImage() {
        Long __key = this.zimagefile;
        // Keyed on zimagefile but loaded through the same ZFileDao as getZFile, so one entity can
        // hold two different ZFile rows.
        if (zFileImage__resolvedKey == null || !zFileImage__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZFileDao targetDao = daoSession.getZFileDao();
            ZFile zFileImageNew = targetDao.load(__key);
            synchronized (this) {
                zFileImage = zFileImageNew;
            	zFileImage__resolvedKey = __key;
            }
        }
        return zFileImage;
    }

    public void setZFileImage(ZFile zFileImage) {
        synchronized (this) {
            this.zFileImage = zFileImage;
            zimagefile = zFileImage == null ? null : zFileImage.getId();
            zFileImage__resolvedKey = zimagefile;
        }
    }

    /** To-one relationship, resolved on first access. */
    public ZMusicmode getZMusicmode1() {
        Long __key = this.zmusicmode1;
        // Keyed on zmusicmode1 and resolved through ZMusicmodeDao, separately from getZMusicmode.
        if (zMusicmode1__resolvedKey == null || !zMusicmode1__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZMusicmodeDao targetDao = daoSession.getZMusicmodeDao();
            ZMusicmode zMusicmode1New = targetDao.load(__key);
            synchronized (this) {
                zMusicmode1 = zMusicmode1New;
            	zMusicmode1__resolvedKey = __key;
            }
        }
        return zMusicmode1;
    }

    public void setZMusicmode1(ZMusicmode zMusicmode1) {
        synchronized (this) {
            this.zMusicmode1 = zMusicmode1;
            zmusicmode1 = zMusicmode1 == null ? null : zMusicmode1.getId();
            zMusicmode1__resolvedKey = zmusicmode1;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ZContent> getChants() {
        // The query runs outside the lock and the field is rechecked under it, so if two threads
        // load at once the first list stored is kept and returned to both.
        if (chants == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZContentDao targetDao = daoSession.getZContentDao();
            // Children are ZContent rows whose ZPRAYERBLOCK equals this entity's id; the id is
            // passed as the query parameter even when null.
            List<ZContent> chantsNew = targetDao._queryZContent_Chants(id);
            synchronized (this) {
                if(chants == null) {
                    chants = chantsNew;
                }
            }
        }
        return chants;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChants() {
        // Only drops the cache; the next getChants runs a fresh query.
        chants = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ZPrayerelement> getPrayerElements() {
        if (prayerElements == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ZPrayerelementDao targetDao = daoSession.getZPrayerelementDao();
            // Passes this entity's id to ZPrayerelementDao and follows the same caching and
            // recheck rules as getChants.
            List<ZPrayerelement> prayerElementsNew = targetDao._queryZContent_PrayerElements(id);
            synchronized (this) {
                if(prayerElements == null) {
                    prayerElements = prayerElementsNew;
                }
            }
        }
        return prayerElements;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPrayerElements() {
        prayerElements = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Checks myDao, which is set together with daoSession, so a detached entity fails here
        // before any database call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}

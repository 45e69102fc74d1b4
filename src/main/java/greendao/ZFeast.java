/*
 * Holds one ZFEAST row, a title plus the key of a ZFile row, and turns that key into a ZFile
 * object on demand through the DaoSession its DAO attaches. The loaded object is cached with the
 * key it was loaded for and is fetched again only after the key changes.
 */
package greendao;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "ZFEAST".
 */
public class ZFeast {

    private Long id;
    private String ztitle;
    private Long zfile;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private ZFile zFile;
    /**
     * The key zFile was loaded for; null means nothing has been loaded yet.
     */
    private Long zFile__resolvedKey;


    public ZFeast(Long id, String ztitle, Long zfile) {
        this.id = id;
        this.ztitle = ztitle;
        this.zfile = zfile;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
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

    public Long getZfile() {
        return zfile;
    }

    public void setZfile(Long zfile) {
        this.zfile = zfile;
    }

    /** To-one relationship, resolved on first access. */
    public ZFile getZFile() {
        Long __key = this.zfile;
        // If zfile is 7, the first call loads row 7 and later calls reuse it until setZfile(9);
        // with a null zfile the resolved key stays null, so every call goes to load again.
        if (zFile__resolvedKey == null || !zFile__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                // Reached when the entity was built directly and never attached by its DAO, or the
                // DAO had no session.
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
}

/*
 * Builds one unit of work over the shared database. The constructor copies every per-DAO config
 * out of the master's map and gives each copy its own identity scope of the requested type. It
 * then creates one DAO per entity on that copy and registers the DAO under its entity class.
 * Entities attached to the session reach their DAOs through the getters, as Service does for its
 * own DAO and for loading its ServiceText children. clear() empties those scopes so that later
 * reads come fresh from the database. All fields are final and fixed once the constructor returns.
 */
package greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-private copies of the master's configs; each holds this session's identity scope,
     * which clear() empties.
     */
    private final DaoConfig zServiceDaoConfig;
    private final DaoConfig zServicesectionDaoConfig;
    private final DaoConfig zTodayDaoConfig;
    private final DaoConfig zServicetodayDaoConfig;
    private final DaoConfig zPrayertodayDaoConfig;
    private final DaoConfig zDisplayconditionDaoConfig;
    private final DaoConfig zCaseDaoConfig;
    private final DaoConfig zPrayerDaoConfig;
    private final DaoConfig zContentDaoConfig;
    private final DaoConfig zMusicmodeDaoConfig;
    private final DaoConfig zPrayertypeDaoConfig;
    private final DaoConfig zServicepartDaoConfig;
    private final DaoConfig zPrayerelementDaoConfig;
    private final DaoConfig zFeastDaoConfig;
    private final DaoConfig zFeastclassDaoConfig;
    private final DaoConfig zFileDaoConfig;
    private final DaoConfig serviceDaoConfig;
    private final DaoConfig serviceTextDaoConfig;

    /**
     * One DAO per entity, built over the matching config above and handed back unchanged by the
     * getters below.
     */
    private final ZServiceDao zServiceDao;
    private final ZServicesectionDao zServicesectionDao;
    private final ZTodayDao zTodayDao;
    private final ZServicetodayDao zServicetodayDao;
    private final ZPrayertodayDao zPrayertodayDao;
    private final ZDisplayconditionDao zDisplayconditionDao;
    private final ZCaseDao zCaseDao;
    private final ZPrayerDao zPrayerDao;
    private final ZContentDao zContentDao;
    private final ZMusicmodeDao zMusicmodeDao;
    private final ZPrayertypeDao zPrayertypeDao;
    private final ZServicepartDao zServicepartDao;
    private final ZPrayerelementDao zPrayerelementDao;
    private final ZFeastDao zFeastDao;
    private final ZFeastclassDao zFeastclassDao;
    private final ZFileDao zFileDao;
    private final ServiceDao serviceDao;
    private final ServiceTextDao serviceTextDao;

    /**
     * daoConfigMap must hold an entry for each of the eighteen DAO classes, as DaoMaster's
     * constructor registers them. type sets how every scope in this session caches entities.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() gives this session its own config, so initIdentityScope does not install a scope
        // into the master's shared map. Two sessions from one master therefore keep separate
        // caches.
        zServiceDaoConfig = daoConfigMap.get(ZServiceDao.class).clone();
        zServiceDaoConfig.initIdentityScope(type);

        zServicesectionDaoConfig = daoConfigMap.get(ZServicesectionDao.class).clone();
        zServicesectionDaoConfig.initIdentityScope(type);

        zTodayDaoConfig = daoConfigMap.get(ZTodayDao.class).clone();
        zTodayDaoConfig.initIdentityScope(type);

        zServicetodayDaoConfig = daoConfigMap.get(ZServicetodayDao.class).clone();
        zServicetodayDaoConfig.initIdentityScope(type);

        zPrayertodayDaoConfig = daoConfigMap.get(ZPrayertodayDao.class).clone();
        zPrayertodayDaoConfig.initIdentityScope(type);

        zDisplayconditionDaoConfig = daoConfigMap.get(ZDisplayconditionDao.class).clone();
        zDisplayconditionDaoConfig.initIdentityScope(type);

        zCaseDaoConfig = daoConfigMap.get(ZCaseDao.class).clone();
        zCaseDaoConfig.initIdentityScope(type);

        zPrayerDaoConfig = daoConfigMap.get(ZPrayerDao.class).clone();
        zPrayerDaoConfig.initIdentityScope(type);

        zContentDaoConfig = daoConfigMap.get(ZContentDao.class).clone();
        zContentDaoConfig.initIdentityScope(type);

        zMusicmodeDaoConfig = daoConfigMap.get(ZMusicmodeDao.class).clone();
        zMusicmodeDaoConfig.initIdentityScope(type);

        zPrayertypeDaoConfig = daoConfigMap.get(ZPrayertypeDao.class).clone();
        zPrayertypeDaoConfig.initIdentityScope(type);

        zServicepartDaoConfig = daoConfigMap.get(ZServicepartDao.class).clone();
        zServicepartDaoConfig.initIdentityScope(type);

        zPrayerelementDaoConfig = daoConfigMap.get(ZPrayerelementDao.class).clone();
        zPrayerelementDaoConfig.initIdentityScope(type);

        zFeastDaoConfig = daoConfigMap.get(ZFeastDao.class).clone();
        zFeastDaoConfig.initIdentityScope(type);

        zFeastclassDaoConfig = daoConfigMap.get(ZFeastclassDao.class).clone();
        zFeastclassDaoConfig.initIdentityScope(type);

        zFileDaoConfig = daoConfigMap.get(ZFileDao.class).clone();
        zFileDaoConfig.initIdentityScope(type);

        serviceDaoConfig = daoConfigMap.get(ServiceDao.class).clone();
        serviceDaoConfig.initIdentityScope(type);

        serviceTextDaoConfig = daoConfigMap.get(ServiceTextDao.class).clone();
        serviceTextDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes the scope
        // from the config it is given. Passing this lets a DAO attach the entities it loads to
        // this session.
        zServiceDao = new ZServiceDao(zServiceDaoConfig, this);
        zServicesectionDao = new ZServicesectionDao(zServicesectionDaoConfig, this);
        zTodayDao = new ZTodayDao(zTodayDaoConfig, this);
        zServicetodayDao = new ZServicetodayDao(zServicetodayDaoConfig, this);
        zPrayertodayDao = new ZPrayertodayDao(zPrayertodayDaoConfig, this);
        zDisplayconditionDao = new ZDisplayconditionDao(zDisplayconditionDaoConfig, this);
        zCaseDao = new ZCaseDao(zCaseDaoConfig, this);
        zPrayerDao = new ZPrayerDao(zPrayerDaoConfig, this);
        zContentDao = new ZContentDao(zContentDaoConfig, this);
        zMusicmodeDao = new ZMusicmodeDao(zMusicmodeDaoConfig, this);
        zPrayertypeDao = new ZPrayertypeDao(zPrayertypeDaoConfig, this);
        zServicepartDao = new ZServicepartDao(zServicepartDaoConfig, this);
        zPrayerelementDao = new ZPrayerelementDao(zPrayerelementDaoConfig, this);
        zFeastDao = new ZFeastDao(zFeastDaoConfig, this);
        zFeastclassDao = new ZFeastclassDao(zFeastclassDaoConfig, this);
        zFileDao = new ZFileDao(zFileDaoConfig, this);
        serviceDao = new ServiceDao(serviceDaoConfig, this);
        serviceTextDao = new ServiceTextDao(serviceTextDaoConfig, this);

        // Maps each entity class to its DAO, so the base class's generic calls that take an
        // entity, such as insert or delete, can find the right DAO from the object's class.
        registerDao(ZService.class, zServiceDao);
        registerDao(ZServicesection.class, zServicesectionDao);
        registerDao(ZToday.class, zTodayDao);
        registerDao(ZServicetoday.class, zServicetodayDao);
        registerDao(ZPrayertoday.class, zPrayertodayDao);
        registerDao(ZDisplaycondition.class, zDisplayconditionDao);
        registerDao(ZCase.class, zCaseDao);
        registerDao(ZPrayer.class, zPrayerDao);
        registerDao(ZContent.class, zContentDao);
        registerDao(ZMusicmode.class, zMusicmodeDao);
        registerDao(ZPrayertype.class, zPrayertypeDao);
        registerDao(ZServicepart.class, zServicepartDao);
        registerDao(ZPrayerelement.class, zPrayerelementDao);
        registerDao(ZFeast.class, zFeastDao);
        registerDao(ZFeastclass.class, zFeastclassDao);
        registerDao(ZFile.class, zFileDao);
        registerDao(Service.class, serviceDao);
        registerDao(ServiceText.class, serviceTextDao);
    }
    
    /**
     * Only the in-memory caches are emptied and database rows are untouched. An entity loaded
     * after this is a new object, even if an older instance for the same key is still referenced.
     */
    public void clear() {
        zServiceDaoConfig.getIdentityScope().clear();
        zServicesectionDaoConfig.getIdentityScope().clear();
        zTodayDaoConfig.getIdentityScope().clear();
        zServicetodayDaoConfig.getIdentityScope().clear();
        zPrayertodayDaoConfig.getIdentityScope().clear();
        zDisplayconditionDaoConfig.getIdentityScope().clear();
        zCaseDaoConfig.getIdentityScope().clear();
        zPrayerDaoConfig.getIdentityScope().clear();
        zContentDaoConfig.getIdentityScope().clear();
        zMusicmodeDaoConfig.getIdentityScope().clear();
        zPrayertypeDaoConfig.getIdentityScope().clear();
        zServicepartDaoConfig.getIdentityScope().clear();
        zPrayerelementDaoConfig.getIdentityScope().clear();
        zFeastDaoConfig.getIdentityScope().clear();
        zFeastclassDaoConfig.getIdentityScope().clear();
        zFileDaoConfig.getIdentityScope().clear();
        serviceDaoConfig.getIdentityScope().clear();
        serviceTextDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same instance for the life of the session, so every caller shares
     * this session's cache.
     */
    public ZServiceDao getZServiceDao() {
        return zServiceDao;
    }

    public ZServicesectionDao getZServicesectionDao() {
        return zServicesectionDao;
    }

    public ZTodayDao getZTodayDao() {
        return zTodayDao;
    }

    public ZServicetodayDao getZServicetodayDao() {
        return zServicetodayDao;
    }

    public ZPrayertodayDao getZPrayertodayDao() {
        return zPrayertodayDao;
    }

    public ZDisplayconditionDao getZDisplayconditionDao() {
        return zDisplayconditionDao;
    }

    public ZCaseDao getZCaseDao() {
        return zCaseDao;
    }

    public ZPrayerDao getZPrayerDao() {
        return zPrayerDao;
    }

    public ZContentDao getZContentDao() {
        return zContentDao;
    }

    public ZMusicmodeDao getZMusicmodeDao() {
        return zMusicmodeDao;
    }

    public ZPrayertypeDao getZPrayertypeDao() {
        return zPrayertypeDao;
    }

    public ZServicepartDao getZServicepartDao() {
        return zServicepartDao;
    }

    public ZPrayerelementDao getZPrayerelementDao() {
        return zPrayerelementDao;
    }

    public ZFeastDao getZFeastDao() {
        return zFeastDao;
    }

    public ZFeastclassDao getZFeastclassDao() {
        return zFeastclassDao;
    }

    public ZFileDao getZFileDao() {
        return zFileDao;
    }

    /**
     * Service.__setDaoSession stores this DAO so that the entity's delete, update and refresh
     * calls can reach it.
     */
    public ServiceDao getServiceDao() {
        return serviceDao;
    }

    /**
     * Service.getServiceTexts uses this DAO to query the ServiceText rows that belong to a Service
     * id.
     */
    public ServiceTextDao getServiceTextDao() {
        return serviceTextDao;
    }

}

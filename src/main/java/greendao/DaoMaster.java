/*
 * Defines version 3 of the app's SQLite schema over eighteen greenDAO DAO classes. Static helpers
 * create or drop every table, and the OpenHelper subclasses run those helpers from Android's
 * create and upgrade callbacks. The constructor registers each DAO class so the base class can
 * build the config map that newSession hands to each DaoSession. The usual order is to open the
 * database through a helper, wrap it in a DaoMaster, then call newSession.
 */
package greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 3): knows all DAOs. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper as the database version, so an existing file stored at a lower
     * version triggers onUpgrade, e.g. onUpgrade(db, 2, 3).
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; with ifNotExists true, a table that already exists
        // is left alone instead of failing the statement.
        ZServiceDao.createTable(db, ifNotExists);
        ZServicesectionDao.createTable(db, ifNotExists);
        ZTodayDao.createTable(db, ifNotExists);
        ZServicetodayDao.createTable(db, ifNotExists);
        ZPrayertodayDao.createTable(db, ifNotExists);
        ZDisplayconditionDao.createTable(db, ifNotExists);
        ZCaseDao.createTable(db, ifNotExists);
        ZPrayerDao.createTable(db, ifNotExists);
        ZContentDao.createTable(db, ifNotExists);
        ZMusicmodeDao.createTable(db, ifNotExists);
        ZPrayertypeDao.createTable(db, ifNotExists);
        ZServicepartDao.createTable(db, ifNotExists);
        ZPrayerelementDao.createTable(db, ifNotExists);
        ZFeastDao.createTable(db, ifNotExists);
        ZFeastclassDao.createTable(db, ifNotExists);
        ZFileDao.createTable(db, ifNotExists);
        ServiceDao.createTable(db, ifNotExists);
        ServiceTextDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a missing table is skipped rather than raising an error, so this can
        // run on a partly built database.
        ZServiceDao.dropTable(db, ifExists);
        ZServicesectionDao.dropTable(db, ifExists);
        ZTodayDao.dropTable(db, ifExists);
        ZServicetodayDao.dropTable(db, ifExists);
        ZPrayertodayDao.dropTable(db, ifExists);
        ZDisplayconditionDao.dropTable(db, ifExists);
        ZCaseDao.dropTable(db, ifExists);
        ZPrayerDao.dropTable(db, ifExists);
        ZContentDao.dropTable(db, ifExists);
        ZMusicmodeDao.dropTable(db, ifExists);
        ZPrayertypeDao.dropTable(db, ifExists);
        ZServicepartDao.dropTable(db, ifExists);
        ZPrayerelementDao.dropTable(db, ifExists);
        ZFeastDao.dropTable(db, ifExists);
        ZFeastclassDao.dropTable(db, ifExists);
        ZFileDao.dropTable(db, ifExists);
        ServiceDao.dropTable(db, ifExists);
        ServiceTextDao.dropTable(db, ifExists);
    }
    
    /**
     * Stays abstract because SQLiteOpenHelper leaves onUpgrade to subclasses, so each subclass
     * decides how to migrate.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only when the database file is new; passing true keeps the call harmless if
            // some tables already exist.
            createAllTables(db, true);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in all eighteen tables is lost here. Dropping must come before onCreate,
            // because createAllTables with true would otherwise keep the old table layouts.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // The base class keeps db and builds one DaoConfig per registered class into daoConfigMap;
        // DaoSession looks up every class listed here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ZServiceDao.class);
        registerDaoClass(ZServicesectionDao.class);
        registerDaoClass(ZTodayDao.class);
        registerDaoClass(ZServicetodayDao.class);
        registerDaoClass(ZPrayertodayDao.class);
        registerDaoClass(ZDisplayconditionDao.class);
        registerDaoClass(ZCaseDao.class);
        registerDaoClass(ZPrayerDao.class);
        registerDaoClass(ZContentDao.class);
        registerDaoClass(ZMusicmodeDao.class);
        registerDaoClass(ZPrayertypeDao.class);
        registerDaoClass(ZServicepartDao.class);
        registerDaoClass(ZPrayerelementDao.class);
        registerDaoClass(ZFeastDao.class);
        registerDaoClass(ZFeastclassDao.class);
        registerDaoClass(ZFileDao.class);
        registerDaoClass(ServiceDao.class);
        registerDaoClass(ServiceTextDao.class);
    }
    
    public DaoSession newSession() {
        // With the Session scope, each session caches loaded entities by key, so loading the same
        // row twice returns one object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose the caching mode, e.g. IdentityScopeType.None to turn the per-session
     * cache off.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

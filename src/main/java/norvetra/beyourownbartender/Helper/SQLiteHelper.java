package norvetra.beyourownbartender.Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * This helper creates no tables. INGREDIENTS, DRINKS, RESETDRINKS, ING2DRINKS and RESETING2DRINKS
 * must exist, for example through queryData, before the insert and update methods run.
 */
public class SQLiteHelper extends SQLiteOpenHelper //helper class for database
{
    public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) //passes the database settings to the base helper
    {
        super(context, name, factory, version);
    }

    /**
     * Runs one statement with no bound arguments and returns nothing. Use getData for queries.
     */
    public void queryData(String sql) //executes the query passed into the table
    {
        // SQLiteOpenHelper returns the same open database until close(), so fetching it in every
        // method does not reopen the file.
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
            database.execSQL(sql); //executes command to table
    }


    public void insertDataIngredient(String Name, String Description, byte[] Image, String Type, Long Owned) //inserts the data into the ingredient table
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        // VALUES is positional, so the table needs exactly six columns in this order. The leading
        // NULL fills the first column, which receives an automatic id if it is an INTEGER PRIMARY
        // KEY.
        String sqlString = "INSERT INTO INGREDIENTS VALUES (NULL, ?, ?, ?, ?, ?)"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for the sql string
        // bindString and bindBlob throw IllegalArgumentException on null. A null Owned fails on
        // unboxing with a NullPointerException.
        sqlStatement.bindString(1, Name);
        sqlStatement.bindString(2, Description);
        sqlStatement.bindBlob(3, Image);
        sqlStatement.bindString(4, Type);
        sqlStatement.bindLong(5, Owned);
        sqlStatement.executeInsert(); //executes the command to be put into the table
        sqlStatement.close(); //releases the compiled statement
    }

    public void insertDataDrink(String Name, byte[] image, String type, Integer favorite, String method,String notes) //inserts the data into the drinks table
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        String sqlString = "INSERT INTO DRINKS VALUES (NULL, ?, ?, ?, ?, ?, ?)"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, Name);
        sqlStatement.bindBlob(2, image);
        sqlStatement.bindString(3, type);
        // favorite is an Integer, so null throws a NullPointerException on unboxing.
        sqlStatement.bindLong(4, favorite);
        sqlStatement.bindString(5, method);
        sqlStatement.bindString(6, notes);
        sqlStatement.executeInsert(); //inserts command with created binded variables into table
        sqlStatement.close(); //releases the compiled statement
    }

    /**
     * Same binding order as insertDataDrink, so DRINKS and RESETDRINKS must keep the same column
     * layout.
     */
    public void insertDataResetDrink(String Name, byte[] image, String type, Integer favorite, String method,String notes) //inserts the data into the reset drinks table
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        String sqlString = "INSERT INTO RESETDRINKS VALUES (NULL, ?, ?, ?, ?, ?, ?)"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, Name);
        sqlStatement.bindBlob(2, image);
        sqlStatement.bindString(3, type);
        sqlStatement.bindLong(4, favorite);
        sqlStatement.bindString(5, method);
        sqlStatement.bindString(6, notes);
        sqlStatement.executeInsert(); //inserts command with created binded variables into table
        sqlStatement.close(); //releases the compiled statement
    }


    /**
     * Rows link a drink to an ingredient by name text, not by id. The delete methods below also
     * match on these names.
     */
    public void insertDataIng2Drink(String Iname, String Dname, double Amount, String Units, int orderNumber, int optional) //inserts the data into the ingredients2drinks table
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        //inserts values as a series of question marks in the amount the parameters passed in
        String sqlString = "INSERT INTO ING2DRINKS VALUES (NULL, ?, ?, ?, ?, ?, ?)"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, Iname);
        sqlStatement.bindString(2, Dname);
        sqlStatement.bindDouble(3, Amount);
        sqlStatement.bindString(4, Units);
        sqlStatement.bindLong(5, orderNumber);
        sqlStatement.bindLong(6, optional);
        sqlStatement.executeInsert(); //executes command with binded variables inserted to table
        sqlStatement.close(); //releases the compiled statement
    }

    public void insertDataResetIng2Drink(String Iname, String Dname, double Amount, String Units, int orderNumber, int optional) //inserts the data into the reset ingredients2drinks table
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        //inserts values as a series of question marks in the amount the parameters passed in
        String sqlString = "INSERT INTO RESETING2DRINKS VALUES (NULL, ?, ?, ?, ?, ?, ?)"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, Iname);
        sqlStatement.bindString(2, Dname);
        sqlStatement.bindDouble(3, Amount);
        sqlStatement.bindString(4, Units);
        sqlStatement.bindLong(5, orderNumber);
        sqlStatement.bindLong(6, optional);
        sqlStatement.executeInsert(); //executes command with binded variables inserted to table
        sqlStatement.close(); //releases the compiled statement
    }


    /**
     * Updates every DRINKS row with this name. If no row matches, nothing changes and no error is
     * raised.
     */
    public void updateDrinkFavorite(Long favorite, String drinkName) //updates the favorite value of a drink in the database
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        String sqlString = "UPDATE DRINKS SET d_favorite = ? WHERE d_name = ?"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.bindLong(1, favorite); //binds variable to new favorite value
        sqlStatement.bindString(2, drinkName); //binds variable to the drink name
        sqlStatement.execute(); //executes command to change value in the table
        sqlStatement.close(); //releases the compiled statement
    }

    /**
     * Every INGREDIENTS row named i_name is updated; a null i_owned throws on unboxing.
     */
    public void updateDataIngredients(Long i_owned,String i_name) //updates the owned value of an ingredient in the database
    {
        SQLiteDatabase database = getWritableDatabase(); //opens the database to be edited
        String sqlString = "UPDATE INGREDIENTS SET i_owned = ? WHERE i_name = ?"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.bindLong(1, i_owned); //binds variable to new owned value
        sqlStatement.bindString(2, i_name); //binds variable to the ingredient name
        sqlStatement.execute(); //executes command to change value in the table
        sqlStatement.close(); //releases the compiled statement
    }

    /**
     * Only DRINKS is touched. Rows in ING2DRINKS for the same name are removed through
     * deleteIng2DrinkData.
     */
    public void deleteDataDrink(String drinkname) //deletes an instance from the drink table
    {
        SQLiteDatabase database = getWritableDatabase(); //gets the database and opens it
        String SqlDelete = "DELETE FROM DRINKS WHERE d_name = ?"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(SqlDelete); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, drinkname); //binds the wildcard character to the string of the name of the drink to delete
        sqlStatement.execute(); //executes command to delete drink from the table
        sqlStatement.close(); //releases the compiled statement
    }

    public void deleteIng2DrinkData(String drinkname) //deletes an instance of the drinks2ingredients for a drink name
    {
        SQLiteDatabase database = getWritableDatabase(); //opens up database for editing into the table
        String SqlDelete = "DELETE FROM ING2DRINKS WHERE d_name = ?"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(SqlDelete); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, drinkname); //binds the wildcard variable to the drink name
        sqlStatement.execute(); //executes command
        sqlStatement.close(); //releases the compiled statement
    }

    /**
     * Removes only the link between this drink and this ingredient; the other ingredients of the
     * drink stay.
     */
    public void deleteIng2DrinkData(String drinkname, String Iname) //deletes values from the ingredients to drinks table
    {
        SQLiteDatabase database = getWritableDatabase(); //opens up database for editing into the table
        String SqlDelete = "DELETE FROM ING2DRINKS WHERE d_name = ? and i_name = ?"; //sql string is the command passed to the table
        SQLiteStatement sqlStatement = database.compileStatement(SqlDelete); //creates statement to bind parameteres
        //allows sql statement variables to be bound based on the number passed in. These orders must be the exact order of the table layout
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.bindString(1, drinkname); //binds the wildcard variable to the drinkname
        sqlStatement.bindString(2,Iname); //binds second part of wildcard variable to ingredient name
        sqlStatement.execute(); //executes command
        sqlStatement.close(); //releases the compiled statement
    }

    /**
     * selectionArgs holds one value per ? in sql, or null if there are none. The caller owns the
     * returned cursor and has to close it.
     */
    public Cursor getData(String sql, String[] selectionArgs) //gets the data from the table using an sql command
    {
        SQLiteDatabase database = getReadableDatabase(); //gets the database and opens it for reading
        return database.rawQuery(sql,selectionArgs); //the cursor of the rows the sql command selects, returned to the caller
    }

    /**
     * Table names cannot be bound as parameters, so tableName goes straight into the SQL text and
     * must name an existing table. Without a WHERE clause every row is deleted, but the table
     * itself remains.
     */
    public void clearDatabase(String tableName) //clears the specific table from the database
    {
        /**
         * String sqlString is the SQL command to be executed into the table specified
         */
        String sqlString = "DELETE FROM "+tableName; //string sets the table values to whatever the specified name is

        SQLiteDatabase database = getWritableDatabase(); //gets the database and opens it for editing
        SQLiteStatement sqlStatement = database.compileStatement(sqlString); //creates statement for the command
        sqlStatement.clearBindings(); //clears anything previously bound for sql string
        sqlStatement.execute(); //executes sql statement on the database table
        sqlStatement.close(); //releases the compiled statement
    }

    /**
     * Left empty, so creating a new database file makes no tables and a version change runs no
     * migration.
     */
    @Override
    public void onCreate(SQLiteDatabase db) //automatically created but not used
    {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) //automatically created but not used
    {

    }
}

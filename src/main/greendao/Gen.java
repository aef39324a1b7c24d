/*
 * Builds the greenDAO schema for the two tables and generates the DAO layer into the directory
 * given as the first argument. Entity classes are not generated, so the hand-written beans must
 * keep their fields and setters in step with the properties declared here.
 */
import java.io.File;
import org.greenrobot.greendao.generator.*;

/** greenDAO schema: writes DaoMaster, DaoSession and one XxxDao per entity to args[0]. */
class Gen {
    public static void main(String[] args) throws Exception {
        // Schema version 1; the package given here is where the generated DAO classes go,
        // alongside the hand-written entities.
        Schema schema = new Schema(1, "com.torsavik.cosmetology.bean");
        Entity devices = schema.addEntity("DevicesBean");
        devices.addIdProperty().autoincrement();
        devices.addStringProperty("deviceMac");
        devices.addIntProperty("deviceType").notNull();
        Entity data = schema.addEntity("DeviceDataBean");
        data.addIdProperty().autoincrement();
        data.addStringProperty("mac");
        data.addIntProperty("type").notNull();
        data.addStringProperty("date");
        // Each name adds a before_ and an after_ int column, so the nine names give eighteen
        // columns in that order.
        for (String n : "water oil elasticity fair tight soft melanin calories fatigue".split(" ")) {
            data.addIntProperty("before_" + n).notNull();
            data.addIntProperty("after_" + n).notNull();
        }
        data.addDoubleProperty("before_vision").notNull();
        data.addDoubleProperty("after_vision").notNull();
        for (Entity e : schema.getEntities()) {
            e.setSkipGeneration(true); // entity classes are hand-written in src/main/java
            e.setConstructors(false);  // DAO builds entities with the no-arg constructor + setters
        }
        // Without args[0] this throws. The directory is created first because the generator writes
        // into an existing directory.
        new File(args[0]).mkdirs();
        new DaoGenerator().generateAll(schema, args[0]);
    }
}

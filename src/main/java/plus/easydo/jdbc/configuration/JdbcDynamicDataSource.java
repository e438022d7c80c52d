/*
 * Holds one default data source plus data sources keyed by management record id.
 */
package plus.easydo.jdbc.configuration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 *  @desc  动态数据源：默认数据源与按管理记录 id 保存的数据源
 */
public class JdbcDynamicDataSource {

    private DataSource defaultDataSource;

    private final Map<String, DataSource> dataSourceMap = new ConcurrentHashMap<>();

    public void setDefault(DataSource dataSource) {
        this.defaultDataSource = dataSource;
    }

    /**
     * Returns the removed data source, or null when nothing is stored under the id.
     */
    public DataSource remove(String id) {
        return dataSourceMap.remove(id);
    }
}

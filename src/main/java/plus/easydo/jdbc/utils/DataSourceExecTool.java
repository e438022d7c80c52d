/*
 * Static helpers for stored data sources. An instance setter puts the injected
 * JdbcDynamicDataSource into a static field that removeDataSource reads, so the setter must run
 * before any removal. testDataSource opens a short-lived JDBC connection from the request's url
 * and credentials.
 */
package plus.easydo.jdbc.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import plus.easydo.jdbc.configuration.JdbcDynamicDataSource;
import plus.easydo.jdbc.manager.dto.DataSourceManagerDto;

/**
 *  @desc  数据源执行工具
 */
public class DataSourceExecTool {

    private static final Logger logger = LoggerFactory.getLogger(DataSourceExecTool.class);

    private static JdbcDynamicDataSource jdbcDynamicDataSource;

    @Autowired
    public void setJdbcDynamicDataSource(JdbcDynamicDataSource jdbcDynamicDataSource) {
        DataSourceExecTool.jdbcDynamicDataSource = jdbcDynamicDataSource;
    }

    /**
     * 移除并关闭保存的数据源
     */
    public static void removeDataSource(String id) {
        DataSource dataSource = jdbcDynamicDataSource.remove(id);
        // For an unknown id the result is null, which fails instanceof, so nothing is closed. A
        // close failure is only logged, and by then the entry is already gone from the map.
        if (dataSource instanceof AutoCloseable closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
                logger.warn("关闭数据源失败{}", id, e);
            }
        }
    }

    /**
     * 测试连接
     */
    public static Boolean testDataSource(DataSourceManagerDto dto) {
        try (Connection connection = DriverManager.getConnection(dto.getUrl(), dto.getUsername(), dto.getPassword())) {
            // Waits up to 5 seconds for validation; try-with-resources closes the connection
            // either way.
            return connection.isValid(5);
        } catch (SQLException e) {
            logger.warn("测试连接失败{}", dto.getUrl(), e);
            return false;
        }
    }
}

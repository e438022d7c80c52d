/*
 * Persistent row of table data_source_manager, filled by the builder or by setters. The two build
 * methods stamp the current local time into the creation or update time.
 */
package plus.easydo.jdbc.manager.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  @desc  动态数据源管理对象 data_source_manager
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("data_source_manager")
public class DataSourceManager {

    /**
     * Callers leave this null; the tests read it back after an insert, so the insert fills it in.
     */
    private String id;

    private String sourceName;

    private String url;

    private String username;

    private String password;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    public void buildCreateTime() {
        this.createTime = LocalDateTime.now();
    }

    public void buildUpdateTime() {
        this.updateTime = LocalDateTime.now();
    }
}

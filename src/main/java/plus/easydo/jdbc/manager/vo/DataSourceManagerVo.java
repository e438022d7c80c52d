/*
 * Outgoing view of a record with the entity's fields except the password.
 */
package plus.easydo.jdbc.manager.vo;

import java.time.LocalDateTime;

import lombok.Data;

/**
 *  @desc  动态数据源管理视图对象（不含密码）
 */
@Data
public class DataSourceManagerVo {

    private String id;

    private String sourceName;

    private String url;

    private String username;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}

/*
 * Request body for data source records. The id must be non-blank only in the Update group and the
 * url only in the Insert group.
 */
package plus.easydo.jdbc.manager.dto;

import jakarta.validation.constraints.NotBlank;
import lombok.Data;

import plus.easydo.core.vaild.Insert;
import plus.easydo.core.vaild.Update;

/**
 *  @desc  动态数据源管理传输对象
 */
@Data
public class DataSourceManagerDto {

    @NotBlank(groups = Update.class)
    private String id;

    private String sourceName;

    @NotBlank(groups = Insert.class)
    private String url;

    private String username;

    private String password;
}

package plus.easydo.jdbc.manager.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

import plus.easydo.jdbc.manager.entity.DataSourceManager;
import plus.easydo.jdbc.manager.qo.DataSourceManagerQo;

/**
 *  @desc  动态数据源管理Mapper接口
 */
@Mapper
public interface DataSourceManagerMapper extends BaseMapper<DataSourceManager> {

    /**
     * 查询动态数据源管理
     *
     * @param id 动态数据源管理主键
     * @return 动态数据源管理
     */
    DataSourceManager selectDataSourceManagerById(String id);

    /**
     * 查询动态数据源管理列表
     *
     * @param qo 动态数据源管理
     * @return 动态数据源管理集合
     */
    IPage<DataSourceManager> selectDataSourceManagerList(IPage<DataSourceManager> page, @Param("qo") DataSourceManagerQo qo);

    /**
     * 新增动态数据源管理
     *
     * @param dataSourceManager 动态数据源管理
     * @return 结果
     */
    int insertDataSourceManager(DataSourceManager dataSourceManager);

    /**
     * 修改动态数据源管理
     *
     * @param dataSourceManager 动态数据源管理
     * @return 结果
     */
    int updateDataSourceManager(DataSourceManager dataSourceManager);

    /**
     * 删除动态数据源管理
     *
     * @param id 动态数据源管理主键
     * @return 结果
     */
    int deleteDataSourceManagerById(String id);

    /**
     * 批量删除动态数据源管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteDataSourceManagerByIds(String[] ids);
}

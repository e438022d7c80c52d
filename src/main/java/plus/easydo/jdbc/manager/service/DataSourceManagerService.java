package plus.easydo.jdbc.manager.service;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import plus.easydo.jdbc.manager.dto.DataSourceManagerDto;
import plus.easydo.jdbc.manager.qo.DataSourceManagerQo;
import plus.easydo.jdbc.manager.vo.DataSourceManagerVo;

/**
 *  @desc  动态数据源管理Service接口
 */
public interface DataSourceManagerService {
    /**
     * 查询动态数据源管理
     *
     * @param id 动态数据源管理主键
     * @return 动态数据源管理
     */
    DataSourceManagerVo selectById(String id);

    /**
     * 查询动态数据源管理列表
     *
     * @param qo 动态数据源管理
     * @return 动态数据源管理集合
     */
    IPage<DataSourceManagerVo> page(DataSourceManagerQo qo);

    /**
     * 查询动态数据源管理列表
     *
     * @param qo 动态数据源管理
     * @return 动态数据源管理集合
     */
    List<DataSourceManagerVo> list(DataSourceManagerQo qo);

    /**
     * 新增动态数据源管理
     *
     * @param dto 动态数据源管理
     * @return 结果
     */
    int insert(DataSourceManagerDto dto);

    /**
     * 修改动态数据源管理
     *
     * @param dto 动态数据源管理
     * @return 结果
     */
    int update(DataSourceManagerDto dto);

    /**
     * 批量删除动态数据源管理
     *
     * @param ids 需要删除的动态数据源管理主键集合
     * @return 结果
     */
    Boolean deleteByIds(String[] ids);

    /**
     * 删除动态数据源管理信息
     *
     * @param id 动态数据源管理主键
     * @return 结果
     */
    Boolean deleteById(String id);

    /**
     * 测试连接
     */
    Boolean test(DataSourceManagerDto dto);

}

package plus.easydo.core.vaild;

/**
 *  @desc  新增校验分组
 */
public interface Insert {
}

/*
 * Base for controllers that wraps results in the R envelope. A page becomes an MPDataResult with
 * the current page's records and the total match count. Row counts or booleans become success with
 * null data, or failure with 操作失败.
 */
package plus.easydo.starter.mybatis.plus.base;

import com.baomidou.mybatisplus.core.metadata.IPage;

import plus.easydo.core.result.R;
import plus.easydo.starter.mybatis.plus.result.MPDataResult;

/**
 *  @desc  基础控制器
 */
public class MPBaseController {

    protected <T> MPDataResult<T> ok(IPage<T> page) {
        MPDataResult<T> result = new MPDataResult<>();
        result.setCode(200);
        result.setMsg("操作成功");
        result.setData(page.getRecords());
        result.setTotal(page.getTotal());
        return result;
    }

    protected <T> R<T> ok(T data) {
        return R.ok(data);
    }

    protected R<Object> opResult(int rows) {
        // Zero rows counts as failure, for example a delete that matched nothing.
        return opResult(rows > 0);
    }

    protected R<Object> opResult(boolean result) {
        return result ? R.ok(null) : fail("操作失败");
    }

    protected R<Object> fail(String msg) {
        return R.fail(msg);
    }
}

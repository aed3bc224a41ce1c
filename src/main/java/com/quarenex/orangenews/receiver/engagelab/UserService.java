/*
 * Empty subclass of the push SDK's MTCommonService, adding no behavior.
 */
package com.quarenex.orangenews.receiver.engagelab;

import com.engagelab.privates.common.component.MTCommonService;

public class UserService extends MTCommonService {

}

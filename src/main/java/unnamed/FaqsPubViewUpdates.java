/*
 * Empty static hook taking an FAQsPubContract.View and a state; it changes nothing.
 */
package unnamed;

import com.quarenex.orangenews.mvp.contract.FAQsPubContract;

public abstract class FaqsPubViewUpdates {

        public static void showFaqsPubState(FAQsPubContract.View view, Object state) {
        }

    }

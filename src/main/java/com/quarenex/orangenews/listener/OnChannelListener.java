package com.quarenex.orangenews.listener;

public interface OnChannelListener {

   /**
    * item 移动
    * @param fromPosition
    * @param toPosition
    */
   void onItemMove(int fromPosition, int toPosition);

   /**
    * 点击 item
    * @param position
    */
   void onItemClick(int position);

    /**
     * Takes the my-channel position first, then the other-channel position. The reverse move below
     * takes them the other way round.
     */
    void onMoveToMyChannel(int myChannlePosition, int otherChannelPosition);

    void onMoveToOtherChannel(int otherPosition, int myChannlePosition);

}

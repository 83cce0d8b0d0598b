/*
 * Collects message keys with optional arguments for display, keeping at most one entry per key,
 * and later resolves them into locale-specific text. Every addMessage overload funnels into
 * addMessage(String, List), which records the key in keyList and a MessageVO in messageList, so
 * the two lists grow in step. getConstructedMessageList needs a locale, from the constructor or
 * setLocale, before it is called; reset empties both lists but keeps the locale.
 */
package com.jalrarix.common.bean;

import java.util.List;

/**
 * Messages are used to pass information to user at the UI
 * End-User will only see the key/string messages after it is internationalise
 * <ol>
 *  <li>Always be aware that a keyword can only be added once into a Message
 *  <li>The messageList will not receive the same key twice
 * </ol>
 */
public class MessageContainer{
  protected org.apache.commons.logging.Log log =
    new org.apache.commons.logging.impl.LogFactoryImpl().getInstance(getClass());

   /**
    * Entries stay in insertion order, which is also the order the constructed messages come back
    * in.
    */
   private java.util.ArrayList messageList = new java.util.ArrayList();
   /**
    * Tracks the keys already added so a repeated key is ignored; it must be cleared together with
    * messageList, as reset does.
    */
   private java.util.ArrayList keyList = new java.util.ArrayList();
   private java.util.Locale locale = null;

   public final static String MSG_CONTAINER_PASSWORD_CHECK = "MSG_CONTAINER_PASSWORD_CHECK";

   //Register new msg containers
   private static final String[] REGISTERED_MSG_CONTAINERS = new String[]{
     MSG_CONTAINER_PASSWORD_CHECK
   };

  public MessageContainer(){
  }

  public MessageContainer(java.util.Locale locale){
    this.locale = locale;
  }

  private class MessageVO{
    private MessageVO(){
    }
    private String key;
    private java.util.List args;

    public void setArgs(List args){
      this.args = args;
    }

    public java.util.List getArgs(){
      return args;
    }

    public String[] getArgsInArray(){
      return com.jalrarix.common.util.ObjUtil.listToStringArray(args);
    }

    /**
     * Uses List.add(i, s), which inserts and shifts later arguments instead of replacing; an index
     * above the current size throws IndexOutOfBoundsException.
     */
    public void setArg(int i, String s){
      if(args == null){
        args = new java.util.ArrayList();
      }
      args.add(i, s);
    }

    /**
     * Returns null instead of throwing when there is no argument at position i.
     */
    public String getArg(int i){
      if(args == null || args.size() <= i){
        return null;
      }else{
        return (String)args.get(i);
      }
    }

    public String getKey(){
      return key;
    }

    public void setKey(String key){
      this.key = key;
    }

  }

  public int size(){
    return this.messageList == null ?
      0 : messageList.size();
  }

  /**
   * The index must lie within size(); getKey, getArg1 and getArg2 read messageList directly, so
   * ArrayList throws for an index out of range.
   */
  public String getKey(int index){
    return com.jalrarix.common.util.TextUtil.safeParseString(((MessageVO)this.messageList.get(index)).getKey(), "");
  }

  public java.util.Locale getLocale(){
    return locale;
  }

  public void setLocale(java.util.Locale locale){
    this.locale = locale;
  }


  public String getArg1(int index){
    return com.jalrarix.common.util.TextUtil.safeParseString(((MessageVO)this.messageList.get(index)).getArg(0), "");
  }

  public String getArg2(int index){
    return com.jalrarix.common.util.TextUtil.safeParseString(((MessageVO)this.messageList.get(index)).getArg(1), "");
  }

  public void addMessage(String key){
    addMessage(key, (String)null, (String)null);
  }

  public void addMessage(String key, String arg1){
    addMessage(key, arg1, (String)null);
  }

  /**
   * Empty arguments are dropped, not kept as placeholders, so positions shift: addMessage("K", "",
   * "x") stores args ["x"], getArg1 then returns "x" and getArg2 finds no second argument.
   */
  public void addMessage(String key, String arg1, String arg2){
    java.util.List l = new java.util.ArrayList();
    if(!com.jalrarix.common.util.TextUtil.isEmpty(arg1))l.add(arg1);
    if(!com.jalrarix.common.util.TextUtil.isEmpty(arg2))l.add(arg2);
    addMessage(key, l);
  }

  public void addMessage(String key, String[] arg){
    addMessage(key, com.jalrarix.common.util.ObjUtil.arrayToList(arg));
  }

  /**
   * A key already present is ignored entirely, so the arguments of the first call win and those of
   * later calls are discarded.
   */
  public void addMessage(String key, java.util.List args){
    //check duplicate
    if(!this.keyList.contains(key)){
      this.keyList.add(key);
      MessageVO msg = buildMessageVO(key, args);
      this.messageList.add(msg);
    }
  }

  /**
   * Returns the internal list itself, so a caller's changes to it affect this container.
   */
  public java.util.List getMessageList(){
    return this.messageList;
  }

  public java.util.List getConstructedMessageList()throws com.jalrarix.common.ApplicationException{
    if(this.locale == null){
      this.log.error("#############################################################");
      this.log.error("# Error occured in method 'getConstructedMessageList' of class " +
        this.getClass().getName() +
        "");
      this.log.error("#------------------------------------------------------------------------------------------");
      this.log.error("# locale is null, failed to construct messageList:'" +
        this.messageList +
        "'");
      this.log.error("#------------------------------------------------------------------------------------------");
      this.log.error("#############################################################");
      throw new com.jalrarix.common.ApplicationException("message_container.E00001");
    }

    // When ObjUtil reports no messages, the internal list itself is returned rather than a new
    // one.
    if(com.jalrarix.common.util.ObjUtil.isEmpty(this.messageList)){
      return this.messageList;
    }else{
      String key = null;
      String[] arg = null;
      java.lang.Object arg1 = null,
                       arg2 = null,
                       arg3 = null,
                       arg4 = null;

      java.util.List constructedMessageList = new java.util.ArrayList(this.messageList.size());

      for(int i=0; i<this.messageList.size(); i++){
        MessageVO msgObj = (MessageVO)this.messageList.get(i);
        key = msgObj.getKey();
        arg = msgObj.getArgsInArray();

        // Each key is resolved with its arguments as a String array for the container's locale, so
        // the result matches messageList index for index.
        constructedMessageList.add(com.jalrarix.common.Resource.getMessage(key, this.locale, arg));
      }

      return constructedMessageList;
    }
  }

  /**
   * Replaces both lists together so the duplicate check starts fresh; the locale is left as it
   * was.
   */
  public void reset(){
    this.messageList = new java.util.ArrayList();
    this.keyList = new java.util.ArrayList();
  }

  private MessageVO buildMessageVO(String keyword, java.util.List args){
    MessageVO msgVO =
       new MessageVO();
    msgVO.setKey(keyword);
    msgVO.setArgs(args);
    return msgVO;
  }

  /**
   * Checks a name against REGISTERED_MSG_CONTAINERS, which holds only
   * MSG_CONTAINER_PASSWORD_CHECK.
   */
  public final static boolean isRegisteredMsgContainer(String msgContainerName){
    return com.jalrarix.common.util.ObjUtil.stringExistsInArray(msgContainerName, REGISTERED_MSG_CONTAINERS);
  }

}

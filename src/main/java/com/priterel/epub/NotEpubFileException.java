package com.priterel.epub;

/**
 * 当输入文件不是Epub文件时，会抛出的异常
 */
public class NotEpubFileException extends Exception {

}

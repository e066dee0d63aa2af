/*
 * A data holder for one entry in a Bible or book list, with plain accessors for its display,
 * database and audio metadata. Two getters, getTableName and getSearch, fill their fields lazily
 * from audioArray the first time they are read and cache the result. When audioArray has two or
 * more entries, they pick one by the audio type code saved under "audio_type_" plus bibleCode in
 * the "BIBLE" shared preferences. Set audioArray and bibleCode before the first call to either
 * getter, because a cached value is not looked up again.
 */
package com.jalbeza.dto;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookItem {
	/**
	 * Values for itemType that tell what kind of row this item stands for.
	 */
	public final static int TYPE_BOOK_ITEM=0;

	public final static int TYPE_BIBLE_ITEM=1;

	public final static int TYPE_CHAPTER=2;

	public final static int TYPE_CONFIG=3;

	public String getAudioUrl() {
		return audioUrl;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	private String audioUrl;



	/**
	 * Holds null rather than an empty string, because setLocale turns "" into null.
	 */
	private String Locale;

	private String name;

	private int chapters;

	private int id;

	private int itemType;

	private String tableName;

	private String timeTable;

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	private String orderBy;

	private String comment;

	private String dbName;

	private String bibleCode;

	public void setAudioArray(JSONArray audioArray) {
		this.audioArray = audioArray;
	}

	/**
	 * Each entry is read as a JSON object with "code", "table" and "search" keys. getTableName and
	 * getSearch choose among these entries.
	 */
	private JSONArray audioArray;
	private JSONArray otherArray;

	private String searchTable;

	private String column;

	private int search;

	private  int isRTL;

	private int download;

	private String language;

	private String fullName;

	private String[] bookNameAbbrArray;

	private String[] bookNameArray;

	private int[] bookNumberArray;

	private int[] chapterCountArray;

	private boolean isExpanded;

	public JSONArray getAudioArray() {
		return audioArray;
	}

	public JSONArray getOtherArray() {
		return otherArray;
	}


	public String getLocale() {
		return Locale;
	}

	public void setLocale(String locale) {
		// An empty locale is stored as null, so callers only need a null check to see that no
		// locale is set. A null argument stays null.
		if(locale!=null&& locale.length()==0){
			Locale=null;
		}else{
			Locale = locale;
		}
	}

	public int[] getBookNumberArray() {
		return bookNumberArray;
	}

	public void setBookNumberArray(int[] bookNumberArray) {
		this.bookNumberArray = bookNumberArray;
	}


	public int[] getChapterCountArray() {
		return chapterCountArray;
	}

	public void setChapterCountArray(int[] chapterCountArray) {
		this.chapterCountArray = chapterCountArray;
	}



	public int getIsRTL() {
		return isRTL;
	}
	public void setIsRTL(int isRTL) {
		this.isRTL = isRTL;
	}

	public void setSearch(int search) {
		this.search = search;
	}

	public String getSearchTable() {
		return searchTable;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public void setSearchTable(String searchTable) {
		this.searchTable = searchTable;
	}




	public int getDownload() {
		return download;
	}

	public void setDownload(int download) {
		this.download = download;
	}



	public String[] getBookNameAbbrArray() {
		return bookNameAbbrArray;
	}

	public void setBookNameAbbrArray(String[] bookNameAbbrArray) {
		this.bookNameAbbrArray = bookNameAbbrArray;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setOtherArray(JSONArray otherArray) {
		this.otherArray = otherArray;
	}

	public BookItem() {

	}

	// Copy constructor
	public BookItem(BookItem item) {
		// Only name, chapters, id, itemType and the expanded flag are carried over. The table,
		// audio, locale and array fields of the new item start as null or zero.
		this.setName(item.getName());
		this.setChapters(item.getChapters());
		this.setId(item.getId());
		this.setItemType(item.getItemType());
		this.setExpanded(item.isExpanded());

	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getChapters() {
		return chapters;
	}

	public void setChapters(int chapters) {
		this.chapters = chapters;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

	public String getBibleCode() {
		return bibleCode;
	}

	public String[] getBookNameArray() {
		return bookNameArray;
	}

	public void setBookNameArray(String[] bookNameArray) {
		this.bookNameArray = bookNameArray;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getTableName(Context context) {
		// The cached value is reused only when it is non-empty. A null or empty table name makes
		// this method resolve it again from audioArray.
		if(tableName==null ||tableName.equalsIgnoreCase("")){
			try {
				// With zero or one entry, entry 0 is used without looking at preferences. An empty
				// array makes getJSONObject(0) throw, and the catch below logs it and leaves
				// tableName unchanged.
				if (getAudioArray().length()<2) {
					tableName= getAudioArray().getJSONObject(0).optString("table");
				}
				else {
					// This key is per Bible. For example, with entries {code "A", table "t1"} and
					// {code "B", table "t2"}, a saved type "b" matches "B" ignoring case and
					// yields "t2".
					String type= context.getSharedPreferences("BIBLE",Context.MODE_PRIVATE).getString("audio_type_"+getBibleCode(), null);
					if(type!=null){
						for (int i = 0; i < getAudioArray().length(); i++) {
							JSONObject audioJSON = getAudioArray().getJSONObject(i);
							// If no entry's code matches the saved type, tableName stays empty.
							// The lookup then runs again on the next call.
							if (type.equalsIgnoreCase(audioJSON.optString("code"))) {
								tableName= audioJSON.optString("table");
								break;
							}
						}
					}else{
						tableName= getAudioArray().getJSONObject(0).optString("table");
					}
				}

			} catch (Exception e) {
				Log.e("jalbeza","getFileValue error:"+"table",e);
			}

		}
		return tableName;
	}

	public int getSearch(Context context) {
		// Zero works as the "not yet resolved" marker. optInt returns 0 when "search" is missing,
		// so such an entry is looked up again on every call, and a value set through setSearch
		// skips this lookup.
		if(search ==0){
			try {
				if (getAudioArray().length()<2) {
					search= getAudioArray().getJSONObject(0).optInt("search");
				}
				else {
					// The entry is chosen the same way as in getTableName, by the saved audio type
					// for this Bible's code.
					String type= context.getSharedPreferences("BIBLE",Context.MODE_PRIVATE).getString("audio_type_"+getBibleCode(), null);
					if(type!=null){
						for (int i = 0; i < getAudioArray().length(); i++) {
							JSONObject audioJSON = getAudioArray().getJSONObject(i);
							if (type.equalsIgnoreCase(audioJSON.optString("code"))) {
								search=  audioJSON.optInt("search");
								break;
							}
						}
					}else{
						search=  getAudioArray().getJSONObject(0).optInt("search");
					}
				}

			} catch (Exception e) {
				Log.e("jalbeza","getFileValue error:"+"search",e);
			}

		}
		return search;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTimeTable() {
		return timeTable;
	}

	public void setTimeTable(String timeTable) {
		this.timeTable = timeTable;
	}

	public void setBibleCode(String bibleCode) {
		this.bibleCode = bibleCode;
	}
}

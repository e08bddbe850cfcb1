/*
 * Models a document or document category and the replies that list them, nesting the same type in
 * lists such as ListDoc, lCategory and DocAdmin and in the single DocumentCourse.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class GetDocumentByCourseIDDto extends CommonModel{

    public int ID;
    public int CateID;
    public String CateName;
    public String Name;
    public String UrlDocument;
    public boolean Delete;
    public int CourseID;
    public String CourseName;
    public List<GetDocumentByCourseIDDto> DocumentByItineraryID;
    public List<GetDocumentByCourseIDDto> ListDoc;
    public List<GetDocumentByCourseIDDto> lDocument;
    public List<GetDocumentByCourseIDDto> lCategory;
    public List<GetDocumentByCourseIDDto> DocTeacher;
    public GetDocumentByCourseIDDto DocumentCourse;
    public List<GetDocumentByCourseIDDto> DocAdmin;
    /**
     * These start false or 0; nothing in this class sets them.
     */
    public boolean isLoadChild;
    public boolean isDetails;
    public boolean isExistChild;
    public int level;
    public int type;
}

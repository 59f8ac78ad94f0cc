/*
 * Converts DbqConvertFromCriteriaFileFormat queries to binary and XML form and back, adding a
 * single string, criteriaString, after whatever QueryMarshaller writes or reads. The binary path
 * is positional: superclass fields come first, then the string. The XML path looks up each child
 * element by name and falls back to the superclass for names it does not know. initialise must run
 * first, because _criteriaString is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;

public class DbqConvertFromCriteriaFileFormatMarshaller extends QueryMarshaller {

  /**
   * Shared instance created at class load; both flags go straight to the QueryMarshaller
   * constructor.
   */
  public static final DbqConvertFromCriteriaFileFormatMarshaller instance =
      new DbqConvertFromCriteriaFileFormatMarshaller(DbqConvertFromCriteriaFileFormat.class, false, false);

  /**
   * The constant name is also the XML element name used when writing and reading, so renaming it
   * changes the XML format.
   */
  public static enum Attributes {
    criteriaString
  }

  public AttributeMarshaller<Attributes> _criteriaString;

  protected DbqConvertFromCriteriaFileFormatMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();

    _criteriaString = new AttributeMarshaller(StringTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

    DbqConvertFromCriteriaFileFormat value = DbqConvertFromCriteriaFileFormat.class.cast(o);

    // Written after the superclass fields, matching the position from which the protected
    // unmarshall reads it back.
    _criteriaString.marshall(value.getCriteriaString(), stream, context);
  }

  public DbqConvertFromCriteriaFileFormat unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DbqConvertFromCriteriaFileFormat value = new DbqConvertFromCriteriaFileFormat();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(DbqConvertFromCriteriaFileFormat value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setCriteriaString((String) _criteriaString.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    // Add all public getters into xml stream

    DbqConvertFromCriteriaFileFormat value = DbqConvertFromCriteriaFileFormat.class.cast(o);

    // When criteriaString is null no element is written, so reading the XML back leaves the field
    // as the new object holds it.
    if (value.getCriteriaString() != null) {
      stream.startNode(Attributes.criteriaString.name());
      _criteriaString.toXml(value.getCriteriaString(), stream, context);
      stream.endNode();
    }
  }

  public DbqConvertFromCriteriaFileFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqConvertFromCriteriaFileFormat value = new DbqConvertFromCriteriaFileFormat();

    // Each pass enters one child element and climbs back out, so the loop visits every direct
    // child once.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbqConvertFromCriteriaFileFormat value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // A name other than criteriaString makes valueOf throw, and the catch swallows that only
      // while attribute is still null.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

        case criteriaString  : value.setCriteriaString((String) _criteriaString.fromXml(stream, context)); result = true; break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }

    if (!result)
      result = super.attributeFromXml(value, stream, context);

    // Reached only when neither this class nor QueryMarshaller consumed the node; a child named
    // foo gives "No attribute foo in class DbqConvertFromCriteriaFileFormat".
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqConvertFromCriteriaFileFormat.class.getSimpleName());

    return result;
  }
}

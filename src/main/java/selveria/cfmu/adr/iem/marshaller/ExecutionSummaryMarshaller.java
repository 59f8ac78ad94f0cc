/*
 * Converts ExecutionSummary objects to and from two forms: a compact binary stream and an XML
 * element tree. The Attributes constants name the ten fields, and initialise builds one
 * AttributeMarshaller per field; these must exist before any conversion runs. Binary output writes
 * the fields in a fixed order with no tags, so marshall and unmarshall must list them identically.
 * The four fields that have an is...Null test each get a presence flag in front of them. XML
 * output writes one child element per non-null field, named after its Attributes constant, and
 * fromXml maps each child back through attributeFromXml in any order.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.ExecutionSummary;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ExecutionSummaryMarshaller extends ClassMarshaller
{
  /**
   * Shared singleton, registered as not abstract and final; its attribute fields are still null
   * until initialise is called on it.
   */
  public static final ExecutionSummaryMarshaller instance = new ExecutionSummaryMarshaller(ExecutionSummary.class, false,
    true);
  /**
   * Each of these fields is assigned only in initialise. The binary path uses all of them, but the
   * XML path bypasses the four flagged primitives and calls the int and boolean type marshallers
   * directly for those.
   */
  public AttributeMarshaller<Attributes> _detailLogFileName;
  public AttributeMarshaller<Attributes> _airac;
  public AttributeMarshaller<Attributes> _productionStartTime;
  public AttributeMarshaller<Attributes> _productionEndTime;
  public AttributeMarshaller<Attributes> _productionSuccessful;
  public AttributeMarshaller<Attributes> _crossCheckValid;
  public AttributeMarshaller<Attributes> _publicationStartTime;
  public AttributeMarshaller<Attributes> _publicationEndTime;
  public AttributeMarshaller<Attributes> _publicationSuccessful;
  public AttributeMarshaller<Attributes> _envDRId;

  /**
   * Constant names double as XML element names and are parsed back with valueOf, so renaming a
   * constant changes the XML format and rejects documents that use the old name.
   */
  public enum Attributes
  {
    detailLogFileName,
    airac,
    productionStartTime,
    productionEndTime,
    productionSuccessful,
    crossCheckValid,
    publicationStartTime,
    publicationEndTime,
    publicationSuccessful,
    envDRId
  }

  protected ExecutionSummaryMarshaller(Class<?> clazz, boolean isAbstractClass, boolean isFinalClass)
  {
    super(clazz, isAbstractClass, isFinalClass);
  }

  @Override
  public void initialise() {
    // Superclass setup runs first, then each attribute marshaller wraps a shared type marshaller:
    // string for the log file name, times and env id, int for airac, and boolean for the three
    // outcome flags.
    super.initialise();
    this._detailLogFileName = new AttributeMarshaller(StringTypeMarshaller.instance);
    this._airac = new AttributeMarshaller(IntTypeMarshaller.instance);
    this._productionStartTime = new AttributeMarshaller(StringTypeMarshaller.instance);
    this._productionEndTime = new AttributeMarshaller(StringTypeMarshaller.instance);
    this._productionSuccessful = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    this._crossCheckValid = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    this._publicationStartTime = new AttributeMarshaller(StringTypeMarshaller.instance);
    this._publicationEndTime = new AttributeMarshaller(StringTypeMarshaller.instance);
    this._publicationSuccessful = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    this._envDRId = new AttributeMarshaller(StringTypeMarshaller.instance);
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The cast throws ClassCastException for anything other than an ExecutionSummary, before
    // anything is written to the stream.
    ExecutionSummary value = ExecutionSummary.class.cast(object);
    this._detailLogFileName.marshall(value.getDetailLogFileName(), stream, context);
    // Nullable primitives get a leading boolean flag: when airac is null only false is written and
    // the int is skipped, so a reader must check the flag before reading a value.
    boolean isNotNullAirac = !value.isAiracNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNullAirac, stream, context);
    if (isNotNullAirac)
      this._airac.marshall(value.getAirac(), stream, context);
    // The order of writes here is the wire format and must match unmarshall step for step, since
    // nothing in the stream identifies a field.
    this._productionStartTime.marshall(value.getProductionStartTime(), stream, context);
    this._productionEndTime.marshall(value.getProductionEndTime(), stream, context);
    boolean isNotNullProductionSuccessful = !value.isProductionSuccessfulNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNullProductionSuccessful, stream, context);
    if (isNotNullProductionSuccessful)
      this._productionSuccessful.marshall(value.getProductionSuccessful(), stream, context);
    boolean isNotNullCrossCheckValid = !value.isCrossCheckValidNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNullCrossCheckValid, stream, context);
    if (isNotNullCrossCheckValid)
      this._crossCheckValid.marshall(value.getCrossCheckValid(), stream, context);
    this._publicationStartTime.marshall(value.getPublicationStartTime(), stream, context);
    this._publicationEndTime.marshall(value.getPublicationEndTime(), stream, context);
    boolean isNotNullPublicationSuccessful = !value.isPublicationSuccessfulNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNullPublicationSuccessful, stream, context);
    if (isNotNullPublicationSuccessful)
      this._publicationSuccessful.marshall(value.getPublicationSuccessful(), stream, context);
    this._envDRId.marshall(value.getEnvDRId(), stream, context);
  }

  @Override
  public ExecutionSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    ExecutionSummary value = new ExecutionSummary();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ExecutionSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Reads mirror marshall exactly; adding, removing or reordering a read here without the same
    // change in marshall shifts every later field.
    value.setDetailLogFileName((String)this._detailLogFileName.unmarshall(stream, context));
    // Example: a summary with airac null is written as the flag false followed directly by the
    // production start time, so reading false skips setAirac and the next read lands on that
    // string, leaving airac as a new ExecutionSummary has it.
    boolean isNotNullAirac = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isNotNullAirac)
      value.setAirac(this._airac.unmarshallInt(stream, context));
    value.setProductionStartTime((String)this._productionStartTime.unmarshall(stream, context));
    value.setProductionEndTime((String)this._productionEndTime.unmarshall(stream, context));
    boolean isNotNullProductionSuccessful = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isNotNullProductionSuccessful)
      value.setProductionSuccessful(this._productionSuccessful.unmarshallBoolean(stream, context));
    boolean isNotNullCrossCheckValid = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isNotNullCrossCheckValid)
      value.setCrossCheckValid(this._crossCheckValid.unmarshallBoolean(stream, context));
    value.setPublicationStartTime((String)this._publicationStartTime.unmarshall(stream, context));
    value.setPublicationEndTime((String)this._publicationEndTime.unmarshall(stream, context));
    boolean isNotNullPublicationSuccessful = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isNotNullPublicationSuccessful)
      value.setPublicationSuccessful(this._publicationSuccessful.unmarshallBoolean(stream, context));
    value.setEnvDRId((String)this._envDRId.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    ExecutionSummary value = ExecutionSummary.class.cast(object);
    // Null strings and null-flagged primitives produce no element at all, so on reading the field
    // is simply left as a new ExecutionSummary has it.
    if (value.getDetailLogFileName() != null) {
      stream.startNode(Attributes.detailLogFileName.name());
      this._detailLogFileName.toXml(value.getDetailLogFileName(), stream, context);
      stream.endNode();
    }
    if (!value.isAiracNull()) {
      stream.startNode(Attributes.airac.name());
      IntTypeMarshaller.instance.toXml(value.getAirac(), false, stream, context);
      stream.endNode();
    }
    if (value.getProductionStartTime() != null) {
      stream.startNode(Attributes.productionStartTime.name());
      this._productionStartTime.toXml(value.getProductionStartTime(), stream, context);
      stream.endNode();
    }
    if (value.getProductionEndTime() != null) {
      stream.startNode(Attributes.productionEndTime.name());
      this._productionEndTime.toXml(value.getProductionEndTime(), stream, context);
      stream.endNode();
    }
    if (!value.isProductionSuccessfulNull()) {
      stream.startNode(Attributes.productionSuccessful.name());
      BooleanTypeMarshaller.instance.toXml(value.getProductionSuccessful(), false, stream, context);
      stream.endNode();
    }
    if (!value.isCrossCheckValidNull()) {
      stream.startNode(Attributes.crossCheckValid.name());
      BooleanTypeMarshaller.instance.toXml(value.getCrossCheckValid(), false, stream, context);
      stream.endNode();
    }
    if (value.getPublicationStartTime() != null) {
      stream.startNode(Attributes.publicationStartTime.name());
      this._publicationStartTime.toXml(value.getPublicationStartTime(), stream, context);
      stream.endNode();
    }
    if (value.getPublicationEndTime() != null) {
      stream.startNode(Attributes.publicationEndTime.name());
      this._publicationEndTime.toXml(value.getPublicationEndTime(), stream, context);
      stream.endNode();
    }
    if (!value.isPublicationSuccessfulNull()) {
      stream.startNode(Attributes.publicationSuccessful.name());
      BooleanTypeMarshaller.instance.toXml(value.getPublicationSuccessful(), false, stream, context);
      stream.endNode();
    }
    if (value.getEnvDRId() != null) {
      stream.startNode(Attributes.envDRId.name());
      this._envDRId.toXml(value.getEnvDRId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ExecutionSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ExecutionSummary value = new ExecutionSummary();
    // Each child element is one attribute, processed in document order; a repeated element calls
    // its setter again, and fields with no element keep their constructor values.
    while (stream.hasMoreChildren()) {
      // moveDown and moveUp stay paired around each child so the cursor is back at the parent
      // before hasMoreChildren is asked again.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  /**
   * Resolves one child element by name and stores its parsed value; it returns true whenever it
   * returns at all, because a failed match throws instead.
   */
  @SuppressWarnings("incomplete-switch")
  protected boolean attributeFromXml(ExecutionSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name not in Attributes, leaving attribute
      // null so the catch below can tell a bad name from a bad value.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case detailLogFileName:
        value.setDetailLogFileName((String)this._detailLogFileName.fromXml(stream, context));
        result = true;
        break;
      case airac:
        // The flagged primitives are parsed with the type marshaller directly, and their setter is
        // called only when the element is present.
        value.setAirac(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case productionStartTime:
        value.setProductionStartTime((String)this._productionStartTime.fromXml(stream, context));
        result = true;
        break;
      case productionEndTime:
        value.setProductionEndTime((String)this._productionEndTime.fromXml(stream, context));
        result = true;
        break;
      case productionSuccessful:
        value.setProductionSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case crossCheckValid:
        value.setCrossCheckValid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case publicationStartTime:
        value.setPublicationStartTime((String)this._publicationStartTime.fromXml(stream, context));
        result = true;
        break;
      case publicationEndTime:
        value.setPublicationEndTime((String)this._publicationEndTime.fromXml(stream, context));
        result = true;
        break;
      case publicationSuccessful:
        value.setPublicationSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case envDRId:
        value.setEnvDRId((String)this._envDRId.fromXml(stream, context));
        result = true;
      }
    }
    catch (IllegalArgumentException e)
    {
      // Once the name has resolved, an IllegalArgumentException must have come from parsing the
      // value, so it is rethrown unchanged rather than reported as an unknown attribute.
      if (attribute != null)
      {
        throw e;
      }
      // unknown node name, reported below
    }
    if (!result) {
      // Example: a child element named foo leaves result false and ends here with the message "No
      // attribute foo in class ExecutionSummary".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ExecutionSummary");
    }
    return result;
  }
}

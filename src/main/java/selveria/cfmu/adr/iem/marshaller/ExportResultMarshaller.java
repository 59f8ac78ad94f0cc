/*
 * Converts ExportResult objects between the binary stream and XML, covering three
 * collection-valued fields: a set of failure reasons, a list of error strings and a map from
 * NMVersion to a boolean result. initialise builds nested type marshallers for each collection,
 * and these must exist before marshall or fromXml runs. Binary output writes the three fields in a
 * fixed order with no presence flags at this level. XML output writes one named child element per
 * non-null field and reads the children back in any order.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.ExportResult;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.NMVersion;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExportResultMarshaller extends ClassMarshaller
{
  /**
   * Singleton whose attribute fields stay null until initialise runs on it.
   */
  public static final ExportResultMarshaller instance = new ExportResultMarshaller(ExportResult.class, false, true);
  public AttributeMarshaller<Attributes> _failureReasons;
  public AttributeMarshaller<Attributes> _errors;
  public AttributeMarshaller<Attributes> _versionResult;

  /**
   * Constant names are the XML element names and are looked up with valueOf when reading.
   */
  public enum Attributes
  {
    failureReasons,
    errors,
    versionResult
  }

  protected ExportResultMarshaller(Class<?> clazz, boolean isAbstractClass, boolean isFinalClass)
  {
    super(clazz, isAbstractClass, isFinalClass);
  }

  @Override
  public void initialise() {
    super.initialise();
    // Set members are handled by an EnumTypeMarshaller over FailureReasonMarshaller, map keys by a
    // FreeTypeMarshaller for NMVersion, and map values by the shared boolean marshaller.
    this._failureReasons = new AttributeMarshaller(new SetTypeMarshaller(new EnumTypeMarshaller(
      FailureReasonMarshaller.instance)));
    this._errors = new AttributeMarshaller(new ListTypeMarshaller(StringTypeMarshaller.instance));
    this._versionResult = new AttributeMarshaller(new MapTypeMarshaller(new FreeTypeMarshaller(
      NMVersion.class), BooleanTypeMarshaller.instance));
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    ExportResult value = ExportResult.class.cast(object);
    // There are no presence flags here: null handling for each collection is left to its
    // AttributeMarshaller. The order failureReasons, errors, versionResult is the layout and must
    // match unmarshall.
    this._failureReasons.marshall(value.getFailureReasons(), stream, context);
    this._errors.marshall(value.getErrors(), stream, context);
    this._versionResult.marshall(value.getVersionResult(), stream, context);
  }

  @Override
  public ExportResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    ExportResult value = new ExportResult();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ExportResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // These are raw casts to Set, List and Map; element types are not checked here and depend on
    // the type marshallers built in initialise.
    value.setFailureReasons((Set)this._failureReasons.unmarshall(stream, context));
    value.setErrors((List)this._errors.unmarshall(stream, context));
    value.setVersionResult((Map)this._versionResult.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    ExportResult value = ExportResult.class.cast(object);
    // A null collection writes no element, and reading the XML back then leaves that field as a
    // new ExportResult has it.
    if (value.getFailureReasons() != null) {
      stream.startNode(Attributes.failureReasons.name());
      this._failureReasons.toXml(value.getFailureReasons(), stream, context);
      stream.endNode();
    }
    if (value.getErrors() != null) {
      stream.startNode(Attributes.errors.name());
      this._errors.toXml(value.getErrors(), stream, context);
      stream.endNode();
    }
    if (value.getVersionResult() != null) {
      stream.startNode(Attributes.versionResult.name());
      this._versionResult.toXml(value.getVersionResult(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ExportResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ExportResult value = new ExportResult();
    // Children may come in any order; each one is dispatched by name through attributeFromXml, and
    // a repeated element calls its setter again.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  @SuppressWarnings("incomplete-switch")
  protected boolean attributeFromXml(ExportResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case failureReasons:
        value.setFailureReasons((Set)this._failureReasons.fromXml(stream, context));
        result = true;
        break;
      case errors:
        value.setErrors((List)this._errors.fromXml(stream, context));
        result = true;
        break;
      case versionResult:
        value.setVersionResult((Map)this._versionResult.fromXml(stream, context));
        result = true;
      }
    }
    catch (IllegalArgumentException e)
    {
      // An IllegalArgumentException after the name resolved came from parsing the collection and
      // is rethrown as is; one thrown by valueOf means an unknown element, which is reported below
      // with its name.
      if (attribute != null)
      {
        throw e;
      }
      // unknown node name, reported below
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ExportResult");
    }
    return result;
  }
}

/*
 * Converts MeasureInScenarioRepositoryRef objects, which pair a scenario reference with a measure
 * identifier, to and from a binary stream and an XML tree. Both properties are composite values,
 * so each is delegated to the type marshaller of its own class marshaller. initialise must run
 * before use, and marshall and unmarshall must agree on the order of the two properties. In XML
 * each non-null property becomes a child element named after its Attributes constant, and fromXml
 * reads the children back by that name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MeasureInScenarioRepositoryRef;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;

/**
 * Marshaller class for MeasureInScenarioRepositoryRef.
 */
public class MeasureInScenarioRepositoryRefMarshaller extends ClassMarshaller {
  /**
   * Single instance of MeasureInScenarioRepositoryRefMarshaller to use.
   */
  public static final MeasureInScenarioRepositoryRefMarshaller instance= new MeasureInScenarioRepositoryRefMarshaller(MeasureInScenarioRepositoryRef.class, false, false);

  /**
   * The constant names are the XML element names, so renaming either one changes what toXml writes
   * and what attributeFromXml accepts.
   */
  public static enum Attributes {
    scenarioReference,
    measureId
  }

  /**
   * Both fields stay null until initialise assigns them; any marshalling call made before then
   * fails on them.
   */
  public AttributeMarshaller<Attributes> _scenarioReference;
  public AttributeMarshaller<Attributes> _measureId;

  protected MeasureInScenarioRepositoryRefMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // Nested objects are written through the type marshallers that ScenarioReferenceMarshaller and
    // MeasureTypeAndIdMarshaller expose, so their layout is defined in those classes, not here.
    _scenarioReference= new AttributeMarshaller<Attributes>(ScenarioReferenceMarshaller.instance.getTypeMarshaller());
    _measureId= new AttributeMarshaller<Attributes>(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
   *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
   *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // The cast rejects objects of other classes with ClassCastException; null gets through it and
    // fails on the getter below.
    selveria.cfmu.cua.domain.atfcm.MeasureInScenarioRepositoryRef value= MeasureInScenarioRepositoryRef.class.cast(o);
    // The scenario reference is written before the measure id, and unmarshall reads them in that
    // same order; swapping one side alone would decode each value with the other's marshaller.
    _scenarioReference.marshall(value.getScenarioReference(), stream, context);
    _measureId.marshall(value.getMeasureId(), stream, context);
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public MeasureInScenarioRepositoryRef unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Reading is split into the protected overload so a subclass can fill an instance it created
    // itself.
    MeasureInScenarioRepositoryRef value= new MeasureInScenarioRepositoryRef();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * To unmarshall the values into the parameter.
   */
  protected void unmarshall(MeasureInScenarioRepositoryRef value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // The casts hold only while each field keeps the type marshaller set for it in initialise.
    value.setScenarioReference((selveria.cfmu.cua.domain.atfcm.ScenarioReference) _scenarioReference.unmarshall(stream, context));
    value.setMeasureId((selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId) _measureId.unmarshall(stream, context));
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    selveria.cfmu.cua.domain.atfcm.MeasureInScenarioRepositoryRef value= MeasureInScenarioRepositoryRef.class.cast(o);
    // Null properties are omitted, so an object with neither property set produces no child
    // elements at all.
    if (value.getScenarioReference() != null) {
      stream.startNode(Attributes.scenarioReference.name());
      _scenarioReference.toXml(value.getScenarioReference(), stream, context);
      stream.endNode();
    }
    if (value.getMeasureId() != null) {
      stream.startNode(Attributes.measureId.name());
      _measureId.toXml(value.getMeasureId(), stream, context);
      stream.endNode();
    }
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public MeasureInScenarioRepositoryRef fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    MeasureInScenarioRepositoryRef value= new MeasureInScenarioRepositoryRef();
    // Children may come in any order. If, for example, only a measureId element is present, the
    // result has its measure id set and its scenario reference left as constructed. A repeated
    // element overwrites the earlier value, and moveUp must follow each moveDown so the cursor
    // returns to the parent before the next check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * To read attribute from an XML stream and set value for corresponding property.
   */
  protected boolean attributeFromXml(MeasureInScenarioRepositoryRef value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result= false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for an unknown name before attribute is assigned,
      // and the catch below uses that to tell unknown elements from nested read errors.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case scenarioReference:
          value.setScenarioReference((selveria.cfmu.cua.domain.atfcm.ScenarioReference) _scenarioReference.fromXml(stream, context));
          result= true;
          break;
        case measureId:
          value.setMeasureId((selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId) _measureId.fromXml(stream, context));
          result= true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      // With attribute set, the exception came from a nested fromXml call and is rethrown
      // unchanged.
      if (attribute != null) {
        throw e;
      }
      // unknown attribute name; reported below
    }
    // For example, a child named owner leaves result false after its swallowed valueOf failure,
    // and this throws "No attribute owner in class MeasureInScenarioRepositoryRef".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MeasureInScenarioRepositoryRef");
    }
    return result;
  }
}

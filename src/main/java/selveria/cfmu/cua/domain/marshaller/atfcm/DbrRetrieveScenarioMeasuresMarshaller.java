/*
 * Converts DbrRetrieveScenarioMeasures replies to and from binary and XML, adding a measure type,
 * an array of scenario references, a query period and an array of measures after ReplyMarshaller's
 * fields. initialise builds the four attribute marshallers and must run before any conversion. The
 * binary writer and reader handle the superclass's fields and then the four attributes in the same
 * order. The XML writer emits one child per non-null attribute, and the reader dispatches children
 * by name, passing unknown names and the inherited timeStamp and error to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveScenarioMeasures;
import selveria.cfmu.cua.domain.atfcm.Measure;
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.atfcm.DbrRetrieveScenarioMeasures}
 * 
 * 
 */
public class DbrRetrieveScenarioMeasuresMarshaller extends ReplyMarshaller {

  /**
   * Singleton instance for marshallers of the class.
   */
  public static final DbrRetrieveScenarioMeasuresMarshaller instance =
    new DbrRetrieveScenarioMeasuresMarshaller(DbrRetrieveScenarioMeasures.class, false, false);

  /**
   * Attribute encoding configurator for the class.
   */
  public enum Attributes {
    /**
     * timeStamp and error are accepted by valueOf but fall to the default branch, so
     * attributeFromXml hands them to the superclass.
     */
    timeStamp,
    error,
    type,
    scenario,
    newMeasuresPeriod,
    retrievedMeasures;
  }

  /**
   * {@inheritDoc}
   */
  protected DbrRetrieveScenarioMeasuresMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialises this marshaller and all attribute marshallers.
   */
  public void initialise() {
    super.initialise();
    // type is wrapped in an EnumTypeMarshaller built around the MeasureTypeMarshaller instance
    // itself, whereas the other attributes use a getTypeMarshaller result.
    _type = new AttributeMarshaller<DbrRetrieveScenarioMeasuresMarshaller.Attributes>(
      new EnumTypeMarshaller(MeasureTypeMarshaller.instance));
    // scenario and retrievedMeasures are arrays, which the readers cast to ScenarioReference[] and
    // Measure[].
    _scenario = new AttributeMarshaller<DbrRetrieveScenarioMeasuresMarshaller.Attributes>(
      new ArrayTypeMarshaller(ScenarioReferenceMarshaller.instance.getTypeMarshaller()));
    _newMeasuresPeriod = new AttributeMarshaller<DbrRetrieveScenarioMeasuresMarshaller.Attributes>(
      QueryPeriodMarshaller.instance.getTypeMarshaller());
    _retrievedMeasures = new AttributeMarshaller<DbrRetrieveScenarioMeasuresMarshaller.Attributes>(
      new ArrayTypeMarshaller(MeasureMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * {@inheritDoc}
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Write order is superclass fields, then type, scenario, newMeasuresPeriod and
    // retrievedMeasures; the protected unmarshall reads in the same sequence, and both must change
    // together.
    super.marshall(o, stream, context);
    DbrRetrieveScenarioMeasures value =
      DbrRetrieveScenarioMeasures.class.cast(o);
    _type.marshall(value.getType(), stream, context);
    _scenario.marshall(value.getScenario(), stream, context);
    _newMeasuresPeriod.marshall(value.getNewMeasuresPeriod(), stream, context);
    _retrievedMeasures.marshall(value.getRetrievedMeasures(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  public DbrRetrieveScenarioMeasures unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The public reader creates an empty reply and delegates so the superclass reads its fields
    // into it first.
    DbrRetrieveScenarioMeasures value = new DbrRetrieveScenarioMeasures();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * {@inheritDoc}
   */
  protected void unmarshall(DbrRetrieveScenarioMeasures value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // Each cast relies on the matching attribute marshaller returning the setter's type; otherwise
    // a ClassCastException is thrown here.
    value.setType((MeasureType)_type.unmarshall(stream, context));
    value.setScenario((ScenarioReference[])_scenario.unmarshall(stream, context));
    value.setNewMeasuresPeriod((QueryPeriod)_newMeasuresPeriod.unmarshall(stream, context));
    value.setRetrievedMeasures((Measure[])_retrievedMeasures.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    DbrRetrieveScenarioMeasures value =
      DbrRetrieveScenarioMeasures.class.cast(o);
     // Null attributes are skipped, so when the XML is read back those fields keep whatever the
     // no-argument constructor gave them.
     if (value.getType() != null) {
      stream.startNode(Attributes.type.name());
      _type.toXml(value.getType(), stream, context);
      stream.endNode();
    }
     if (value.getScenario() != null) {
      stream.startNode(Attributes.scenario.name());
      _scenario.toXml(value.getScenario(), stream, context);
      stream.endNode();
    }
     if (value.getNewMeasuresPeriod() != null) {
      stream.startNode(Attributes.newMeasuresPeriod.name());
      _newMeasuresPeriod.toXml(value.getNewMeasuresPeriod(), stream, context);
      stream.endNode();
    }
     if (value.getRetrievedMeasures() != null) {
      stream.startNode(Attributes.retrievedMeasures.name());
      _retrievedMeasures.toXml(value.getRetrievedMeasures(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  public DbrRetrieveScenarioMeasures fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbrRetrieveScenarioMeasures value = new DbrRetrieveScenarioMeasures();
    // Children are read by name while the cursor is on each one, so their order is free and a
    // repeated node overwrites the earlier value. Inherited fields come only through the
    // superclass fallback in attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * {@inheritDoc}
   */
  protected boolean attributeFromXml(DbrRetrieveScenarioMeasures value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
      // A name outside the enum makes valueOf throw with attribute still null, and the catch lets
      // it through to the superclass. A nested reader's IllegalArgumentException after a match is
      // rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case type: 
        value.setType((MeasureType)_type.fromXml(stream, context));
        result = true;
        break;
      case scenario: 
        value.setScenario((ScenarioReference[])_scenario.fromXml(stream, context));
        result = true;
        break;
      case newMeasuresPeriod: 
        value.setNewMeasuresPeriod((QueryPeriod)_newMeasuresPeriod.fromXml(stream, context));
        result = true;
        break;
      case retrievedMeasures: 
        value.setRetrievedMeasures((Measure[])_retrievedMeasures.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (IllegalArgumentException ex) {
      if (attribute != null) {
        throw ex;
      }
    }
    // For example, a node named scenario is set above and returns true, while timeStamp or an
    // unknown name such as foo reaches the superclass; if that returns false too, an
    // IllegalArgumentException naming the node is thrown.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class DbrRetrieveScenarioMeasures");
    }
    return result;
  }

  /**
   * Marshaller for 'type' attribute.
   */
  public AttributeMarshaller<Attributes> _type;
  
  /**
   * Marshaller for 'scenario' attribute.
   */
  public AttributeMarshaller<Attributes> _scenario;
  
  /**
   * Marshaller for 'newMeasuresPeriod' attribute.
   */
  public AttributeMarshaller<Attributes> _newMeasuresPeriod;
  
  /**
   * Marshaller for 'retrievedMeasures' attribute.
   */
  public AttributeMarshaller<Attributes> _retrievedMeasures;
  
}

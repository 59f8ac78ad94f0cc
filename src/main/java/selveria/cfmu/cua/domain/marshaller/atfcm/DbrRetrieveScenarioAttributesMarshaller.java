/*
 * Converts DbrRetrieveScenarioAttributes replies to and from binary and XML, adding a single array
 * of ScenarioAttributes after the fields handled by ReplyMarshaller. initialise must run first
 * because it creates the only attribute marshaller. Binary reading mirrors binary writing:
 * superclass fields first, then the array. XML writes the array as one child node when it is
 * non-null and reads children by name, deferring unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveScenarioAttributes;
import selveria.cfmu.cua.domain.atfcm.ScenarioAttributes;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.atfcm.DbrRetrieveScenarioAttributes}
 * 
 * 
 */
public class DbrRetrieveScenarioAttributesMarshaller extends ReplyMarshaller {

  /**
   * Singleton instance for marshallers of the class.
   */
  public static final DbrRetrieveScenarioAttributesMarshaller instance =
    new DbrRetrieveScenarioAttributesMarshaller(DbrRetrieveScenarioAttributes.class, false, false);

  /**
   * Attribute encoding configurator for the class.
   */
  public enum Attributes {
    /**
     * timeStamp and error pass valueOf but reach the default branch, so the superclass's
     * attributeFromXml reads them.
     */
    timeStamp,
    error,
    scenarioAttributes;
  }

  /**
   * {@inheritDoc}
   */
  protected DbrRetrieveScenarioAttributesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialises this marshaller and all attribute marshallers.
   */
  public void initialise() {
    super.initialise();
    // Each element of the array is encoded by the type marshaller of
    // ScenarioAttributesMarshaller's singleton, which gives the ScenarioAttributes[] cast in the
    // readers its type.
    _scenarioAttributes = new AttributeMarshaller<DbrRetrieveScenarioAttributesMarshaller.Attributes>(
      new ArrayTypeMarshaller(ScenarioAttributesMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * {@inheritDoc}
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Superclass fields precede the array, matching the read order in the protected unmarshall.
    super.marshall(o, stream, context);
    DbrRetrieveScenarioAttributes value =
      DbrRetrieveScenarioAttributes.class.cast(o);
    _scenarioAttributes.marshall(value.getScenarioAttributes(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  public DbrRetrieveScenarioAttributes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The protected overload fills the new object so the superclass can populate its own fields
    // first.
    DbrRetrieveScenarioAttributes value = new DbrRetrieveScenarioAttributes();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * {@inheritDoc}
   */
  protected void unmarshall(DbrRetrieveScenarioAttributes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setScenarioAttributes((ScenarioAttributes[])_scenarioAttributes.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    DbrRetrieveScenarioAttributes value =
      DbrRetrieveScenarioAttributes.class.cast(o);
     // A null array produces no node, so reading the XML back leaves the field as the no-argument
     // constructor set it.
     if (value.getScenarioAttributes() != null) {
      stream.startNode(Attributes.scenarioAttributes.name());
      _scenarioAttributes.toXml(value.getScenarioAttributes(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  public DbrRetrieveScenarioAttributes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbrRetrieveScenarioAttributes value = new DbrRetrieveScenarioAttributes();
    // Children are handled one at a time by name between moveDown and moveUp, so their order is
    // free and a repeated scenarioAttributes node replaces the earlier array.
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
  protected boolean attributeFromXml(DbrRetrieveScenarioAttributes value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw while attribute is still null, and that exception is
      // swallowed so the superclass can try. An IllegalArgumentException from reading the array
      // comes after attribute is set and is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case scenarioAttributes: 
        value.setScenarioAttributes((ScenarioAttributes[])_scenarioAttributes.fromXml(stream, context));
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
    // If neither this class nor the superclass accepts the node, the call fails with an
    // IllegalArgumentException naming the node, so an unexpected child aborts fromXml.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class DbrRetrieveScenarioAttributes");
    }
    return result;
  }

  /**
   * Marshaller for 'scenarioAttributes' attribute.
   */
  public AttributeMarshaller<Attributes> _scenarioAttributes;
  
}

/*
 * Converts an EnvObjectStateUpdate's period between its binary and XML forms. The type is treated
 * as abstract, so this class never creates instances itself: the public unmarshall and fromXml
 * reject the call. The protected unmarshall and attributeFromXml fill an object that some other
 * code has already created. Both directions route the period through _period, which exists only
 * after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class EnvObjectStateUpdateMarshaller extends ClassMarshaller {
  /**
   * Constant names double as XML element names: toXml writes Attributes.period.name(), and
   * attributeFromXml maps a node name back with valueOf.
   */
  public enum Attributes {
    period
  }
  /**
   * The constructor flags mark the type as abstract and not final. _period stays null until
   * initialise is called on this shared instance, so every other method depends on that call
   * coming first.
   */
  public static final EnvObjectStateUpdateMarshaller instance = new EnvObjectStateUpdateMarshaller(EnvObjectStateUpdate.class, true, false);
   
  public AttributeMarshaller<Attributes> _period;
   
  protected EnvObjectStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
    _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    EnvObjectStateUpdate value = EnvObjectStateUpdate.class.cast(o);
    _period.marshall(value.getPeriod(), stream, context);
  }
  
  public EnvObjectStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }
  
  /**
   * Reads the period at the same position where marshall wrote it, so the two methods must change
   * together to keep the binary layout aligned.
   */
  protected void unmarshall(EnvObjectStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setPeriod((Period) _period.unmarshall(stream, context));
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    EnvObjectStateUpdate value = EnvObjectStateUpdate.class.cast(o);
    // A null period writes no element at all, so reading that XML back never calls setPeriod.
    if (value.getPeriod() != null) {
      stream.startNode(Attributes.period.name());
      _period.toXml(value.getPeriod(), stream, context);
      stream.endNode();
    }
  }
  
  public EnvObjectStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }
  
  protected boolean attributeFromXml(EnvObjectStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    
    Attributes attribute = null;
    // An unknown name such as "foo" makes valueOf throw while attribute is still null. That
    // exception is swallowed, and the check below reports "No attribute foo in class
    // EnvObjectStateUpdate" instead. An IllegalArgumentException from _period.fromXml happens
    // after attribute is set, so it is rethrown unchanged.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case period:
          value.setPeriod((Period) _period.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    
    // The method never returns false: it either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvObjectStateUpdate");
    }
    return result;
  }
}

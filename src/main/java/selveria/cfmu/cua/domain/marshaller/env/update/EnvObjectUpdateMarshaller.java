/*
 * Converts an EnvObjectUpdate by handing every operation to EnvObjectMarshaller, adding no fields
 * of its own. The type is flagged abstract, so the public unmarshall and fromXml refuse to build
 * instances. Callers instead fill an existing object through the protected unmarshall and
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class EnvObjectUpdateMarshaller extends EnvObjectMarshaller {
  public enum Attributes {
    uuid,
    uid,
    bid
  }
  /**
   * Shared instance. initialise must still run on it before use, and here it only forwards to the
   * parent's initialise.
   */
  public static final EnvObjectUpdateMarshaller instance = new EnvObjectUpdateMarshaller(EnvObjectUpdate.class, true, false);
     
  protected EnvObjectUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
  }
  
  public EnvObjectUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }
  
  protected void unmarshall(EnvObjectUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }
  
  public EnvObjectUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }
  
  /**
   * Name matching is left wholly to the parent. If the parent returns false, the node name is
   * reported as missing from EnvObjectUpdate.
   */
  protected boolean attributeFromXml(EnvObjectUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    
    // result is always false at this point, so the parent's check always runs.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvObjectUpdate");
    }
    return result;
  }
}

/*
 * Marshals Fir objects through the inherited IrMarshaller logic and has no fields of its own.
 * Reading binary or XML creates a Fir, so the result has the concrete type, while writing adds
 * nothing to what the parent emits.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FirMarshaller extends IrMarshaller{
  
  /**
   * Shared singleton. Its initialise only runs the parent's setup, since this class holds no
   * attribute marshallers.
   */
  public static final FirMarshaller instance = new FirMarshaller(selveria.cfmu.cua.domain.env.as.Fir.class, false, false);

  protected FirMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
    super(type, isAbstract, isFinal);
  }
  
 public enum Attributes{
  	uuid,
  	uid,
  	bid, 
  	states, 
  	expandedAvailability;
  }

  @Override
  public void initialise(){
    super.initialise();
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context){
    super.marshall(o, stream, context);
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.Fir unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    // The public method builds the Fir, and the protected overload fills it with the parent's
    // fields in the parent's order.
    selveria.cfmu.cua.domain.env.as.Fir value = new selveria.cfmu.cua.domain.env.as.Fir();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(selveria.cfmu.cua.domain.env.as.Fir value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    super.unmarshall(value, stream, context);
  }
  
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context){
    super.toXml(o, stream, context);
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.Fir fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
    selveria.cfmu.cua.domain.env.as.Fir value = new selveria.cfmu.cua.domain.env.as.Fir();
    // Child nodes are visited one at a time, with moveDown and moveUp around each. Any name the
    // parent rejects aborts the read.
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.Fir value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    boolean result = false;
    // This check is always true here, so each node goes straight to the parent. If the parent
    // returns false, the node becomes an exception naming Fir.
    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Fir");
    return result;
  }  
}

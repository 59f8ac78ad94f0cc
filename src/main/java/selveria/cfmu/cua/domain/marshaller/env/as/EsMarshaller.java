/*
 * Marshals Es objects by reusing the inherited ElementaryAirspaceMarshaller logic unchanged. It
 * adds no fields of its own; its only work is creating Es instances when reading binary or XML, so
 * callers get the concrete type back.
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

public class EsMarshaller extends ElementaryAirspaceMarshaller{
  
  /**
   * Singleton used for Es. Its marshall and toXml write exactly what the parent writes.
   */
  public static final EsMarshaller instance = new EsMarshaller(selveria.cfmu.cua.domain.env.as.Es.class, false, false);

  protected EsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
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
  public selveria.cfmu.cua.domain.env.as.Es unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    // A new Es is built here and then filled by the protected overload, which also lets a caller
    // fill an existing Es from the stream.
    selveria.cfmu.cua.domain.env.as.Es value = new selveria.cfmu.cua.domain.env.as.Es();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(selveria.cfmu.cua.domain.env.as.Es value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    super.unmarshall(value, stream, context);
  }
  
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context){
    super.toXml(o, stream, context);
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.Es fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
    // Every child node goes through attributeFromXml. A name that nobody recognises ends the read
    // with an exception rather than being skipped.
    selveria.cfmu.cua.domain.env.as.Es value = new selveria.cfmu.cua.domain.env.as.Es();
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.Es value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    // Result starts false, so every node is handed to the parent. If the parent returns false, the
    // node becomes an IllegalArgumentException that names it and Es.
    boolean result = false;
    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Es");
    return result;
  }  
}

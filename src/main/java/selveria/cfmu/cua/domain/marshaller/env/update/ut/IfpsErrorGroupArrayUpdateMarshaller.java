/*
 * Converts IfpsErrorGroupArrayUpdate objects, whose one field holds an IfpsErrorGroup array, to
 * and from binary and XML form. Unlike the unit update marshallers it extends ClassMarshaller
 * directly and calls no superclass method in marshall, unmarshall, toXml or attributeFromXml, so
 * the value array is the only data written or read. The array marshaller is built in initialise
 * from IfpsErrorGroupMarshaller, so initialise must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.update.ut.IfpsErrorGroupArrayUpdate;
import selveria.cfmu.cua.domain.env.ut.IfpsErrorGroup;
import selveria.cfmu.cua.domain.marshaller.env.ut.IfpsErrorGroupMarshaller;

public class IfpsErrorGroupArrayUpdateMarshaller  extends ClassMarshaller {

     public enum Attributes { value }
     /**
      * Shared singleton built when the class loads; _value stays null until initialise is called
      * on it.
      */
     public static final IfpsErrorGroupArrayUpdateMarshaller instance;
     
     static {
        instance = new IfpsErrorGroupArrayUpdateMarshaller(IfpsErrorGroupArrayUpdate.class , false, false);
     }
     
     protected IfpsErrorGroupArrayUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
         super(clazz, abstractClass, finalClass);
     }

     /**
      * Marshaller for the value field: an ArrayTypeMarshaller wrapping the IfpsErrorGroup type
      * marshaller.
      */
     public AttributeMarshaller<Attributes> _value;
     
     @Override
     public void initialise() {
         super.initialise();
         
         _value = new AttributeMarshaller(new ArrayTypeMarshaller(IfpsErrorGroupMarshaller.instance.getTypeMarshaller()));
     }
     
     @Override
     public void marshall(Object value, BinaryMarshaller<?> marshaller, MarshallingContext context) {
         IfpsErrorGroupArrayUpdate ifpsErrorGroupArrayUpdate = IfpsErrorGroupArrayUpdate.class.cast(value);

         // The binary form holds only the array; unlike toXml there is no null check here, so a
         // null array is handed to _value as it is.
         _value.marshall(ifpsErrorGroupArrayUpdate.getValue(), marshaller, context);
     }
     
     @Override
     public IfpsErrorGroupArrayUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
         IfpsErrorGroupArrayUpdate ifpsErrorGroupArrayUpdate = new IfpsErrorGroupArrayUpdate();
         unmarshall( ifpsErrorGroupArrayUpdate, unmarshaller, context);
         return ifpsErrorGroupArrayUpdate;
     }
     
     protected void unmarshall( IfpsErrorGroupArrayUpdate ifpsErrorGroupArrayUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {

         // The read result comes back as an Object and is cast to IfpsErrorGroup[] before it is
         // stored.
         ifpsErrorGroupArrayUpdate.setValue( (IfpsErrorGroup[])_value.unmarshall(unmarshaller, context));
     }
     
     @Override
     public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
         IfpsErrorGroupArrayUpdate ifpsErrorGroupArrayUpdate = IfpsErrorGroupArrayUpdate.class.cast(value);


         // A null array writes no value element, so reading this XML back never calls setValue.
         if( ifpsErrorGroupArrayUpdate.getValue()!=null) {
             marshaller.startNode( IfpsErrorGroupArrayUpdateMarshaller.Attributes.value.name());
             _value.toXml(ifpsErrorGroupArrayUpdate.getValue(), marshaller, context);
             marshaller.endNode();
         }        
     }
     
     @Override
     public IfpsErrorGroupArrayUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
         IfpsErrorGroupArrayUpdate ifpsErrorGroupArrayUpdate = new IfpsErrorGroupArrayUpdate();
         // Each child element is read between moveDown and moveUp; any child not named value makes
         // attributeFromXml throw and aborts the read.
         while(unmarshaller.hasMoreChildren()) {
             unmarshaller.moveDown();
             attributeFromXml(ifpsErrorGroupArrayUpdate, unmarshaller, context);
             unmarshaller.moveUp();
         }
         return ifpsErrorGroupArrayUpdate;
     }
     
     protected boolean attributeFromXml(IfpsErrorGroupArrayUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
         boolean done = false;
        IfpsErrorGroupArrayUpdateMarshaller.Attributes attribute = null;
        try {
             // The enum holds only value, so valueOf either matches it or throws while attribute
             // is still null; that exception is swallowed and replaced by the clearer message
             // below.
             attribute = IfpsErrorGroupArrayUpdateMarshaller.Attributes.valueOf(unmarshaller.getNodeName());
             switch(attribute) {
                 case value: {
                     value.setValue( (IfpsErrorGroup[])_value.fromXml(unmarshaller, context));
                     done = true;
                 } break;
             }
         } catch( IllegalArgumentException ex) {
              // An IllegalArgumentException after the name matched came from reading the array, so
              // it is rethrown.
              if (attribute != null) {
                   throw ex;
              }
         }
         // No superclass fallback exists here, so every name other than value ends in this
         // exception.
         if( !done ) {
             throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class IfpsErrorGroupArrayUpdate");
         }
         return done;
     }
}

/*
 * Converts TvActivation objects, holding a Period, a StatusYesNo activation and a DataSource, to
 * and from binary streams and XML trees through one shared instance. initialise creates the three
 * attribute marshallers, reusing the Period type marshaller and wrapping the two enum marshallers,
 * and must run before any conversion. Binary marshall and unmarshall walk the fields in the same
 * fixed order. toXml emits only non-null fields as named child elements, which fromXml reads back
 * by name via attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DataSource;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvActivation;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class TvActivationMarshaller extends ClassMarshaller
{
   
   /**
    * Constant names are the XML element names, written with name() and matched with valueOf, so
    * renaming one changes the XML format.
    */
   public static enum Attributes {
      period,
      activation,
      dataSource
      }

   public static final TvActivationMarshaller instance = new TvActivationMarshaller(TvActivation.class, false, false);

   protected TvActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
         super(type, isAbstract, isFinal);
   }

   public AttributeMarshaller<Attributes> _period;
   public AttributeMarshaller<Attributes> _activation;
   public AttributeMarshaller<Attributes> _dataSource;
   
   @Override public void initialise() 
   {
         // Superclass set-up runs first; the three fields are only assigned here, so a conversion
         // before this call fails with NullPointerException.
         super.initialise();
         _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
         _activation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
         _dataSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DataSourceMarshaller.instance));
   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
         TvActivation value = TvActivation.class.cast(o);
         // The order period, activation, dataSource is the binary layout and must match
         // unmarshall; all three are passed on even when null.
         _period.marshall(value.getPeriod(), stream, context);
         _activation.marshall(value.getActivation(), stream, context);
         _dataSource.marshall(value.getDataSource(), stream, context);
   }

   @Override
   public TvActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         TvActivation value = new TvActivation();
         unmarshall(value, stream, context);
         return value;
   }

   /**
    * Reads into a supplied instance, so a subclass can fill the inherited fields first and then
    * add its own.
    */
   protected void unmarshall(TvActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         value.setPeriod((Period) _period.unmarshall(stream, context));
         value.setActivation((StatusYesNo) _activation.unmarshall(stream, context));
         value.setDataSource((DataSource) _dataSource.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
         TvActivation value = TvActivation.class.cast(o);
         // Null fields get no element: a TvActivation with only a period writes one period child,
         // and reading it back leaves activation and dataSource as the constructor set them.
         if(value.getPeriod() != null) 
         {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
         }
         if(value.getActivation() != null) 
         {
            stream.startNode(Attributes.activation.name());
            _activation.toXml(value.getActivation(), stream, context);
            stream.endNode();
         }
         if(value.getDataSource() != null) 
         {
            stream.startNode(Attributes.dataSource.name());
            _dataSource.toXml(value.getDataSource(), stream, context);
            stream.endNode();
         }
   }

   @Override
   public TvActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
         TvActivation value = new TvActivation();
         // The loop ignores attributeFromXml's return value because that method returns true or
         // throws; moveUp after each child keeps the cursor on the parent for the next
         // hasMoreChildren call.
         while(stream.hasMoreChildren()) 
         {
             stream.moveDown();
             attributeFromXml(value, stream, context);
             stream.moveUp();
         }
         return value;
   }

   protected boolean attributeFromXml(TvActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   { 
         boolean result = false;
         Attributes attribute = null;
         try {
            // valueOf throws IllegalArgumentException for an unknown name. An exception of that
            // type from a value reader is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
               case period :
                  {
                     // Each setter replaces the field, so a repeated element keeps only the last
                     // value read.
                     value.setPeriod((Period) _period.fromXml(stream, context));
                     result = true;
                     break;
                  }
               case activation :
                  {
                     value.setActivation((StatusYesNo) _activation.fromXml(stream, context));
                     result = true;
                     break;
                  }
               case dataSource :
                  {
                     value.setDataSource((DataSource) _dataSource.fromXml(stream, context));
                     result = true;
                     break;
                  }
               default :
                  break;
            }
         }
         catch(IllegalArgumentException e) {
            if (attribute != null) {
               throw e;
            }
            /* Unknown attribute, reported below */
         }
         // An unknown attribute ends here, with the element name in the message.
         if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvActivation");
         }
         return result;
   }
}

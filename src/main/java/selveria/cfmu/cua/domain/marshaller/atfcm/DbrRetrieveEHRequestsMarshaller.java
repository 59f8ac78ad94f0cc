/*
 * Reads and writes DbrRetrieveEHRequests replies in binary and XML form, adding a modified-since
 * timestamp, a request uid string and an array of EH request entries to the ReplyMarshaller
 * superclass part. initialise has to be called before use, because it sets the three field
 * marshallers shared by every read and write path. In binary, the superclass fields come first and
 * then the three fields in a fixed order that unmarshall mirrors. In XML, only non-null fields
 * become child elements, and fromXml dispatches each child by its element name through
 * attributeFromXml, falling back to the superclass for names this class does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveEHRequests;
import selveria.cfmu.cua.domain.atfcm.EHRequestInfo;

public class DbrRetrieveEHRequestsMarshaller extends ReplyMarshaller
{
   /**
    * Single shared instance; the field marshallers below are null until initialise runs on it.
    */
   public static final DbrRetrieveEHRequestsMarshaller instance = new DbrRetrieveEHRequestsMarshaller(DbrRetrieveEHRequests.class, false, false);
   public AttributeMarshaller<Attributes> _modifiedSince;
   public AttributeMarshaller<Attributes> _requestUid;
   public AttributeMarshaller<Attributes> _ehRequest;
   
   public static enum Attributes
   {
      /**
       * timeStamp and error are listed, but the switch below has no case for them, so they go
       * through the default branch to the superclass.
       */
      timeStamp, error, modifiedSince, requestUid, ehRequest
   }
   
   protected DbrRetrieveEHRequestsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }
   
   public void initialise()
   {
      super.initialise();
      // The timestamp reuses the shared DateAndHms type marshaller and the uid uses the plain
      // string marshaller; the request entries are wrapped in ArrayTypeMarshaller to carry an
      // array.
      _modifiedSince = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller());
      _requestUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _ehRequest = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestInfoMarshaller.instance.getTypeMarshaller()));
   }
   
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      super.marshall(o, stream, context);
      
      DbrRetrieveEHRequests value = DbrRetrieveEHRequests.class.cast(o);
      
      // All three fields are written even when null, so the binary layout never drops a field; the
      // write order here is the read order in unmarshall.
      _modifiedSince.marshall(value.getModifiedSince(), stream, context);
      _requestUid.marshall(value.getRequestUid(), stream, context);
      _ehRequest.marshall(value.getEhRequest(), stream, context);
   }
   
   public DbrRetrieveEHRequests unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Builds an empty reply and passes it to the protected overload, which reads the superclass
      // fields before these three.
      DbrRetrieveEHRequests value = new DbrRetrieveEHRequests();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DbrRetrieveEHRequests value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      
      // This must keep marshall's order (modified-since, uid, requests); swapping two lines would
      // make each read consume the other field's bytes.
      value.setModifiedSince((DateAndHms)_modifiedSince.unmarshall(stream, context));
      value.setRequestUid((String)_requestUid.unmarshall(stream, context));
      value.setEhRequest((EHRequestInfo[])_ehRequest.unmarshall(stream, context));
   }
   
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      
      DbrRetrieveEHRequests value = DbrRetrieveEHRequests.class.cast(o);
      
      // Null fields emit no element, so a field left out of the XML stays at the default of a
      // newly built object when it is read back.
      if (value.getModifiedSince() != null)
      {
         stream.startNode(DbrRetrieveEHRequestsMarshaller.Attributes.modifiedSince.name());
         _modifiedSince.toXml(value.getModifiedSince(), stream, context);
         stream.endNode();
      }
      if (value.getRequestUid() != null)
      {
         stream.startNode(DbrRetrieveEHRequestsMarshaller.Attributes.requestUid.name());
         _requestUid.toXml(value.getRequestUid(), stream, context);
         stream.endNode();
      }
      if (value.getEhRequest() != null)
      {
         stream.startNode(DbrRetrieveEHRequestsMarshaller.Attributes.ehRequest.name());
         _ehRequest.toXml(value.getEhRequest(), stream, context);
         stream.endNode();
      }
   }
   
   public DbrRetrieveEHRequests fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      DbrRetrieveEHRequests value = new DbrRetrieveEHRequests();
      
      // Children are consumed one at a time between moveDown and moveUp, so their order does not
      // matter. A duplicate element sets its field again, and an unrecognised one throws and
      // aborts the loop.
      while(stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   protected boolean attributeFromXml(DbrRetrieveEHRequests value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      DbrRetrieveEHRequestsMarshaller.Attributes attribute = null;
      try 
      {
         // For a name outside the enum, valueOf throws IllegalArgumentException before attribute
         // is assigned, which the catch then swallows so the superclass gets a turn.
         attribute = DbrRetrieveEHRequestsMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case modifiedSince:
               value.setModifiedSince((DateAndHms)_modifiedSince.fromXml(stream, context));
               result = true;
               break;
            case requestUid:
               value.setRequestUid((String)_requestUid.fromXml(stream, context));
               result = true;
               break;
            case ehRequest:
               // Only IllegalArgumentException is caught, so a mistyped value failing this cast
               // escapes as ClassCastException.
               value.setEhRequest((EHRequestInfo[])_ehRequest.fromXml(stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch(IllegalArgumentException e)
      {
         // A non-null attribute shows the name matched, so the exception came from reading or
         // setting the field and is passed on unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
         result = super.attributeFromXml(value, stream, context);
      // Reached only when neither this class nor the superclass recognised the element; for
      // example, a child named foo ends the parse with "No attribute foo in class
      // DbrRetrieveEHRequests".
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrRetrieveEHRequests");
      return result;
   }
}

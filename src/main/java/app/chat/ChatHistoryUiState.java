/*
 * Immutable snapshot of the chat history panel: its visibility, the search query, the loaded
 * items, and flags for loading, searching and whether more can be loaded. copy$default builds a
 * changed copy, while equals, hashCode and toString cover all six fields. ChatGptScreenContent
 * reads visible to choose between this panel and the chat screen.
 */
package app.chat;

import app.chat.stream.HashUtil;
import androidx.health.platform.client.proto.Y_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatHistoryUiState {
   public final boolean canLoadMore;
   public final boolean isLoading;
   public final boolean isSearching;
   public final List items;
   public final String query;
   public final boolean visible;

   /**
    * Only items is checked for null here; query is stored as given.
    */
   public ChatHistoryUiState(boolean visible, String query, List items, boolean isLoading, boolean isSearching, boolean canLoadMore) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.visible = visible;
      this.query = query;
      this.items = items;
      this.isLoading = isLoading;
      this.isSearching = isSearching;
      this.canLoadMore = canLoadMore;
   }

   /**
    * Each set bit in mask takes the matching field from state instead of the argument: 1 visible,
    * 2 query, 4 items, 8 isLoading, 16 isSearching, 32 canLoadMore. For example, mask 6 keeps
    * state's query and items and uses the passed values for the other four.
    */
   public static ChatHistoryUiState copy$default(ChatHistoryUiState state, boolean visible, String query, List items, boolean isLoading, boolean isSearching, boolean canLoadMore, int mask) {
      if((mask & 1) != 0) {
         visible = state.visible;
      }

      if((mask & 2) != 0) {
         query = state.query;
      }

      if((mask & 4) != 0) {
         items = state.items;
      }

      if((mask & 8) != 0) {
         isLoading = state.isLoading;
      }

      if((mask & 16) != 0) {
         isSearching = state.isSearching;
      }

      if((mask & 32) != 0) {
         canLoadMore = state.canLoadMore;
      }

      // After filling, a null query or items fails here before the new state is built, even when
      // the value came from state.
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(items, "items");
      return new ChatHistoryUiState(visible, query, items, isLoading, isSearching, canLoadMore);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatHistoryUiState)) {
         return false;
      } else {
         ChatHistoryUiState state = (ChatHistoryUiState)other;
         // query and items go through Intrinsics.areEqual, which treats two nulls as equal and
         // otherwise calls equals, so items compares list contents.
         if(this.visible != state.visible) {
            return false;
         } else if(!Intrinsics.areEqual(this.query, state.query)) {
            return false;
         } else if(!Intrinsics.areEqual(this.items, state.items)) {
            return false;
         } else if(this.isLoading != state.isLoading) {
            return false;
         } else if(this.isSearching != state.isSearching) {
            return false;
         } else {
            return this.canLoadMore == state.canLoadMore;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing starts from visible times 31 and passes query, items, isLoading and isSearching in
      // turn, with multiplier 31, through HashUtil.mixHash and the Y_2 helpers, then adds
      // canLoadMore. These are the same fields equals compares.
      int queryHash = HashUtil.mixHash(Boolean.hashCode(this.visible) * 31, 31, this.query);
      int flagsHash = Y_2.g(Y_2.g(Y_2.h(this.items, queryHash, 31), 31, this.isLoading), 31, this.isSearching);
      return Boolean.hashCode(this.canLoadMore) + flagsHash;
   }

   @Override
   public final String toString() {
      boolean visible = this.visible;
      String query = this.query;
      List items = this.items;
      boolean isLoading = this.isLoading;
      boolean isSearching = this.isSearching;
      boolean canLoadMore = this.canLoadMore;
      StringBuilder builder = new StringBuilder();
      builder.append("ChatHistoryUiState(visible=");
      builder.append(visible);
      builder.append(", query=");
      builder.append(query);
      builder.append(", items=");
      builder.append(items);
      builder.append(", isLoading=");
      builder.append(isLoading);
      builder.append(", isSearching=");
      builder.append(isSearching);
      builder.append(", canLoadMore=");
      builder.append(canLoadMore);
      builder.append(")");
      return builder.toString();
   }
}
